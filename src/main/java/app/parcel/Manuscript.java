package app.parcel;

import app.strings.XorCodec;

import app.binder.BinderStub;

public abstract class Manuscript extends BinderStub implements ServiceInterface
{
    public Manuscript() {
        super(XorCodec.decode("", ""));
    }
}
