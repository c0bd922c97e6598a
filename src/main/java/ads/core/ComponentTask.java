/*
 * Turns gathered signals into the request's parcel: apply writes the JSON text into the parcel
 * held as the component's request payload, then returns that parcel as a future.
 */
package ads.core;

import org.json.JSONObject;

/**
 * The last step of a request's signal task: the request's signal parcel takes the gathered signals and
 * is handed on. The loader's settings are those of the cache the request is made for.
 */
public final class ComponentTask implements AsyncFunction<JSONObject, com.google.android.gms.internal.ads.u3007u30070_2> {
    public final IxroLin component;
    public final com.google.android.gms.internal.ads.o008O8u30070_2 config;

    public ComponentTask(IxroLin component, com.google.android.gms.internal.ads.o008O8u30070_2 config) {
        this.component = component;
        this.config = config;
    }

    @Override
    public final ExecutableFuture<com.google.android.gms.internal.ads.u3007u30070_2> apply(JSONObject signals) {
        // The payload is cast, so it must be of this parcel type; the shared object is changed in
        // place, not copied.
        com.google.android.gms.internal.ads.u3007u30070_2 parcel = (com.google.android.gms.internal.ads.u3007u30070_2) this.component.requestInfo.payload;
        parcel.〇o08o = signals.toString();
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(parcel);
    }
}
