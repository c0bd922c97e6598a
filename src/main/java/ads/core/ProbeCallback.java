/*
 * Callable that returns true only when external storage reports MEDIA_MOUNTED; storage that is
 * read-only, removed or absent gives false.
 */
package ads.core;

import android.os.Environment;

import java.util.concurrent.Callable;

/** Whether the shared storage a download is saved to is there and writable. */
public final class ProbeCallback implements Callable<Boolean> {
    @Override
    public Boolean call() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
