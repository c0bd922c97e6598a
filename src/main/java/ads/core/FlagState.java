/*
 * Keeps flag and float state behind the instance monitor, with an AtomicBoolean that marks
 * completion.
 */
package ads.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagState {
    public boolean bool = false;
    public boolean flag = false;
    public float floatValue = 0.0f;
    public final AtomicBoolean done = new AtomicBoolean(false);

    public final synchronized float getFloat() {
        return floatValue;
    }

    public final synchronized boolean value() {
        return flag;
    }

    /**
     * Once done is set, the stored bool wins. Until then the caller's fallback value is returned
     * unchanged.
     */
    public final synchronized boolean resolve(boolean value) {
        if (done.get()) {
            return bool;
        } else {
            return value;
        }
    }
}
