/*
 * get() and getValue() return the same thing: the held response's 〇O8() result, fetched anew on
 * every call rather than cached.
 */
package ads.core;

// Supplies the second value of an ad's response holder (the settings its renderer is built with).
public final class ResponseProvider implements TypedCallback<Object> {
    public final com.google.android.gms.internal.ads.Ou30070880_2 response;

    public ResponseProvider(com.google.android.gms.internal.ads.Ou30070880_2 response) {
        this.response = response;
    }

    public final Object getValue() {
        return this.response.〇O8();
    }

    @Override
    public final Object get() {
        return getValue();
    }
}
