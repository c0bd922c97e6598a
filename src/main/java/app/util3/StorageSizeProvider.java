/*
 * Reports free space on the data directory in whole kilobytes, along with a fixed priority of 14.
 */
package app.util3;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

@TargetApi(18)
public class StorageSizeProvider extends StorageInfoBase {

    @Override
    public final long getAvailableKb() {
        StatFs stats = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // Integer division drops the remainder: 5,000 bytes give 4.
        return (long)(stats.getAvailableBytes() / 1024);
    }

    @Override
    public final int getPriority() {
        return 14;
    }
}
