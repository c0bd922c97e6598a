package app.stub;

import ads.core.Converter;

import app.util3.Slot;

public class NoOpRpcBridge implements Converter, Slot {

    public NoOpRpcBridge(int i) {
    }

}
