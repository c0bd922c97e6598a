/*
 * Makes a new object on each get call. Type 0 gives one fixed class, and any other value gives a
 * FallbackObject.
 */
package ads.core;

public final class ObjectFactory3 implements TypedCallback {
    public final int type;

    public ObjectFactory3(int i) {
        this.type = i;
    }

    @Override // ads.core.TypedCallback
    public final Object get() {
        switch (this.type) {
            case 0:
                return new com.google.android.gms.internal.ads.oO8oo08_2();
            default:
                return new FallbackObject();
        }
    }
}
