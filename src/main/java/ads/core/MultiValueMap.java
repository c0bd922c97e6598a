/*
 * Holds one public map from each key to its collection of values.
 */
package ads.core;

import java.util.Collection;
import java.util.Map;

public class MultiValueMap<K, V> {

    public final Map<K, Collection<V>> map = new com.google.android.gms.internal.ads.u30078080_2<>();

}
