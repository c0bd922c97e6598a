/*
 * Reads the request's o8o0 field on every get and casts it to String; a value of another type
 * fails with ClassCastException.
 */
package ads.core;

// Supplies the adapter name of the request tuple that an ad component was created for.
public final class StringHolder implements TypedCallback<String> {
    public final com.google.android.gms.internal.ads.Ou30070880_2 request;

    public StringHolder(com.google.android.gms.internal.ads.Ou30070880_2 request) {
        this.request = request;
    }

    @Override
    public final String get() {
        return (String) this.request.o8o0;
    }
}
