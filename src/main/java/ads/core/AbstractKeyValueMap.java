/*
 * Declares an abstract generic key-value type that adds nothing to its superclass.
 */
package ads.core;

public abstract class AbstractKeyValueMap<K, V> extends com.google.android.gms.internal.ads.Ooou30078oo0O_2<K, V> {
}
