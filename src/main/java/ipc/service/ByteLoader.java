/*
 * Extends ByteTask and passes the executor, RemoteService and config up to it. convert requires a
 * ByteResult input, or the cast throws, and it returns ServiceSession.defaultBytes.
 */
package ipc.service;

import java.util.concurrent.Executor;

public class ByteLoader extends ByteTask {

    public ByteLoader(ServiceSession SessionCallback, Executor executor, RemoteService remoteCall, bytetaskoptions.Config bizConfig) {
        super(executor, remoteCall, bizConfig);
    }

    @Override
    public byte[] convert(Object inputData) {
        results.ResultTypes.Payloads.ByteResult data = (results.ResultTypes.Payloads.ByteResult) inputData;
        return ipc.service.ServiceSession.defaultBytes;
    }
}
