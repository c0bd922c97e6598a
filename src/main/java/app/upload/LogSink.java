/*
 * Callback with one method taking a string, int, Throwable, byte array and Map.
 */
package app.upload;

import java.util.Map;

public interface LogSink {
    void onLog(String str, int i, Throwable th, byte[] bArr, Map map);
}
