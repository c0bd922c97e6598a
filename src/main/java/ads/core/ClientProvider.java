/*
 * Builds a new SignalInfoCollector on each get call from the context that contextProvider
 * supplies, pairing it with an o0_2 built from a loader that the loaderFactory of
 * SignalServices.instance creates with the default AdConfigParcel.
 */
package ads.core;

import android.content.Context;

import ads.webview.SignalServices;
import app.json.JsonConverter;
import app.strings.XorCodec;

import java.util.Objects;

public final class ClientProvider implements TypedCallback<SignalClient> {
    public final Provider3<Context> contextProvider;

    @Override
    public final SignalClient get() {
        // Casts the provider to ContextProvider, so a Provider3 of any other type fails here with
        // ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        SignalServices services = SignalServices.instance;
        com.google.android.gms.internal.ads.O800u3007008O_2 loader = services.loaderFactory.create(context, AdConfigParcel.createDefault());
        XorCodec.decode("", "");
        JsonConverter jsonConverter = ConstantsHolder5.JSON_OBJECT_POOL;
        Objects.requireNonNull(loader);
        // A second loader is created with the same arguments; only this one's O8〇oO8〇88 value
        // reaches the o0_2, while the first is only null-checked.
        com.google.android.gms.internal.ads.O800u3007008O_2 loader2 = services.loaderFactory.create(context, AdConfigParcel.createDefault());
        String key = XorCodec.decode("", "");
        // The same JsonConverter pool object fills both converter positions.
        com.google.android.gms.internal.ads.o0_2 constants = new com.google.android.gms.internal.ads.o0_2<>(loader2.O8〇oO8〇88, key, jsonConverter, jsonConverter);
        return new SignalInfoCollector(context, constants);
    }

    public ClientProvider(Provider3<Context> provider2) {
        this.contextProvider = provider2;
    }
}
