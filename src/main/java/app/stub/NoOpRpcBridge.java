package app.stub;

import ads.core.Converter;

import app.util3.CacheLogger.Slot;

public class NoOpRpcBridge implements Converter, Slot {

    public NoOpRpcBridge(int i) {
    }

}
