/*
 * Holds an AdSizeParcel and passes the constant 3 to its superclass constructor.
 */
package ads.core;

public final class TypedResultHolder extends com.google.android.gms.internal.ads.Ou3007u30078u3007_2 {
    public final AdSizeParcel adSizeParcel;

    public TypedResultHolder(AdSizeParcel adSizeParcel) {
        super(3);
        this.adSizeParcel = adSizeParcel;
    }
}
