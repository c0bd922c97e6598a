/*
 * Exposes one shared default instance, created with argument 5, that the interface's users can
 * refer to.
 */
package ads.core;

import com.google.android.gms.internal.ads.u30078O0u300708OO_2;

public interface ExecutorDefaults {
    ExecutorDefaults DEFAULT_INSTANCE = new u30078O0u300708OO_2(5);
}
