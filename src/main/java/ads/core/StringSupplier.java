/*
 * Gives the payload's label both through the get callback and through getLabel. Each call fetches
 * the label again, passes it to O8oOou3007u3007O_2.〇oO, then returns it.
 */
package ads.core;

import app.feature.TaggedPayload;

public final class StringSupplier implements TypedCallback {
    public final TaggedPayload payload;

    public StringSupplier(TaggedPayload payload) {
        this.payload = payload;
    }

    @Override
    public final Object get() {
        String value = this.payload.getLabel();
        // The value is returned only after this call completes.
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(value);
        return value;
    }

    public final String getLabel() {
        String value = this.payload.getLabel();
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(value);
        return value;
    }
}
