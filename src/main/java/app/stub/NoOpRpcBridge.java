package app.stub;

import ads.core.Converter;

import app.util3.Slot;

public class NoOpRpcBridge implements Converter, Slot {

    public NoOpRpcBridge(int i) {
    }

    /** Converts nothing: hands the value on as it is. */
    @Override
    public Object convert(Object input) {
        return input;
    }

}
