/*
 * A ByteTask subclass built from an executor, RemoteService and config. Its convert casts the
 * input to ByteResult, which throws for other types, and returns ServiceSession.defaultBytes.
 */
package ipc.service;

import java.util.concurrent.Executor;

public class ByteSender extends ByteTask {

    public ByteSender(ServiceSession SessionCallback, Executor executor, RemoteService remoteCall, bytetaskoptions.Config bizConfig) {
        super(executor, remoteCall, bizConfig);
    }

    @Override
    public byte[] convert(Object inputData) {
        results.ResultTypes.Payloads.ByteResult data = (results.ResultTypes.Payloads.ByteResult) inputData;
        return ipc.service.ServiceSession.defaultBytes;
    }
}
