/*
 * A ThreadFactory whose constructor argument picks how threads get named. Kinds 0 and 1 build a
 * plain Thread with a decoded name string fixed at construction. Kind 2 wraps the platform default
 * factory and renames each thread it produces.
 */
package ads.core;

import app.strings.XorCodec;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final int kind;
    // thread name for kinds 0 and 1, a wrapped ThreadFactory for kind 2
    public final Object value;

    public NamedThreadFactory3(int i) {
        this.kind = i;
        // Only kind 2 stores a ThreadFactory; kind 1 and every other value store a String.
        if (i != 1) {
            if (i != 2) {
                this.value = XorCodec.decode("", "");
                return;
            }
            this.value = Executors.defaultThreadFactory();
            return;
        }
        this.value = XorCodec.decode("", "");
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new Thread(runnable, (String) this.value);
            case 1:
                return new Thread(runnable, (String) this.value);
            // Kind 2 lets the default factory create the thread, then overrides the name that
            // factory gave it.
            default:
                Thread newThread = ((ThreadFactory) this.value).newThread(runnable);
                newThread.setName(XorCodec.decode("", ""));
                return newThread;
        }
    }
}
