/*
 * Supplies a new u3007ou3007O8u3007_2 instance on every get call.
 */
package ads.core;

public final class ObjectFactory4 implements TypedCallback {
    @Override
    public final Object get() {
        return new com.google.android.gms.internal.ads.u3007ou3007O8u3007_2();
    }
}
