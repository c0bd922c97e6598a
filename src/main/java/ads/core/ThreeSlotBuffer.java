/*
 * Subclass that only fixes its base class's constructor argument at 3.
 */
package ads.core;

public final class ThreeSlotBuffer extends com.google.android.gms.internal.ads.Ou3007u30078u3007_2 {
    public ThreeSlotBuffer() {
        super(3);
    }
}
