/*
 * Public subclass that passes a map from keys to immutable value collections, plus a size,
 * straight to its parent, with no behavior of its own.
 */
package ads.core;

public class ImmutableListMultimapBuilder<K, V> extends com.google.android.gms.internal.ads.oou3007O0ooOu3007_2<K, V>
{
    public ImmutableListMultimapBuilder(final com.google.android.gms.internal.ads.O8O0o80_2<K, com.google.android.gms.internal.ads.oou3007O_2<V>> map, final int size) {
        super(map, size);
    }
}
