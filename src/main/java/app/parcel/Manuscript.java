/*
 * Abstract BinderStub implementing ServiceInterface, matching the cast ServiceProxy.sendRequest
 * applies to its callback.
 */
package app.parcel;

import app.strings.XorCodec;

import app.ipc2.BinderStub;

public abstract class Manuscript extends BinderStub implements ServiceInterface
{
    public Manuscript() {
        super(XorCodec.decode("", ""));
    }
}
