package app.availability;

import java.util.concurrent.Callable;

/**
 * Result whose value is computed on demand by a {@link Callable}.
 */

public final class CallableFeature extends com.google.android.gms.common.u3007o0u3007o0_2 {

    public final Callable<String> callable;

    public CallableFeature( Callable callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final String O8〇oO8〇88() {

        try {
            return callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
