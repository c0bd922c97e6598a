/*
 * Supplies the RemoteConfigManager held in a TaggedDispatcher's secondary field, both untyped
 * through get and typed through getTypedValue. Each call reads the field again, casts it and
 * passes it to 〇oO before returning it, so nothing is cached between calls.
 */
package ads.core;

import app.dispatch.TaggedDispatcher;

public final class SourceValueProvider implements TypedCallback {
    /**
     * Set once by the constructor. If secondary holds another type, every read throws
     * ClassCastException.
     */
    public final TaggedDispatcher source;

    @Override
    public final Object get() {
        RemoteConfigManager manager = (RemoteConfigManager) this.source.secondary;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(manager);
        return manager;
    }

    public final RemoteConfigManager getTypedValue() {
        RemoteConfigManager manager = (RemoteConfigManager) this.source.secondary;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(manager);
        return manager;
    }

    public SourceValueProvider(TaggedDispatcher taggedDispatcher) {
        this.source = taggedDispatcher;
    }
}
