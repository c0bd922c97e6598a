/*
 * IOException that carries the failed DataSpec and an int reason alongside the message and cause;
 * both extra fields are fixed at construction.
 */
package ads.core;

import java.io.IOException;

/** A data source failed to read; {@code reason} is the playback error code and dataSpec what was read. */
public class DataSourceException extends IOException {
    public final DataSpec dataSpec;
    public final int reason;

    public DataSourceException(String message, IOException cause, DataSpec dataSpec, int reason) {
        super(message, cause);
        this.dataSpec = dataSpec;
        this.reason = reason;
    }
}
