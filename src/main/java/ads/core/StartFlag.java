/*
 * Holds a thread-safe started flag that begins false.
 */
package ads.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartFlag {
    public final AtomicBoolean started = new AtomicBoolean(false);
}
