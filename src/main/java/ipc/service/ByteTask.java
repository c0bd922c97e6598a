/*
 * Bundles the executor, remote service and config that a remote call needs, all fixed at
 * construction. Subclasses implement convert to turn the call's result into bytes.
 */
package ipc.service;

import java.util.concurrent.Executor;

import bytetaskoptions.Config;

/** A call to the remote service whose result is handed back as bytes; subclasses say how a result becomes bytes. */
public abstract class ByteTask {
    public final Executor executor;
    public final RemoteService remoteCall;
    public final Config config;

    public ByteTask(Executor executor, RemoteService remoteCall, Config config) {
        this.executor = executor;
        this.remoteCall = remoteCall;
        this.config = config;
    }

    public abstract byte[] convert(Object inputData);
}
