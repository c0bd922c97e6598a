/*
 * Calls a reflected static method with the loader's context and app-context flag, then stores the
 * returned long as the timestamp of the shared builder's LoadState.
 */
package ads.core;

import java.lang.reflect.InvocationTargetException;

import ads.strings.StringDecoder;

public final class SignalTimestampTask extends BaseLoader
{
    public final boolean enabled;

    public SignalTimestampTask(final DexCacheLoader loader, final RequestBuilder10 store, final int index) {
        super(loader, StringDecoder.decode("", ""), StringDecoder.decode("", ""), store, index, 61);
        this.enabled = loader.hasAppContext;
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // The receiver is null, so the method must be static; a null result would throw
        // NullPointerException on unboxing.
        final long longValue = (long)this.method.invoke(null, this.loader.context, this.enabled);
        // The lock stops other tasks using this builder from interleaving with the copy-and-set
        // steps below.
        synchronized (super.builder) {
            final RequestBuilder10 builder = super.builder;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            LoadState.setTimestamp((LoadState) builder.instance, longValue);
        }
    }
}
