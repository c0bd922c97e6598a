/*
 * Holds one shared SwitchingSupplier2 set to case 2, whose get returns a new u300700Oou3007_2 each
 * time.
 */
package ads.core;

public final class SupplierHolder2 {
    public static final SwitchingSupplier2 switchingSupplier = new SwitchingSupplier2(2);
}
