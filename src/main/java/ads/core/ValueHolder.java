package ads.core;

/**
 * Holds a single wrapped value.
 */
public final class ValueHolder {
    public final com.google.android.gms.internal.ads.u3007O8_2 wrapped;

    public ValueHolder(com.google.android.gms.internal.ads.u3007O8_2 wrapped) {
        this.wrapped = wrapped;
    }
}
