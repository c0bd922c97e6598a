/*
 * Reads the component pair out of a request object and serves it both as a TypedCallback and as a
 * ComponentPairSource; get() simply delegates to getComponentPair().
 */
package ads.core;

// Supplies the component pair that an ad component was created for (the second value of its request tuple).
public final class AdSignalStore implements TypedCallback<ComponentPair>, ComponentPairSource {
    public final com.google.android.gms.internal.ads.Ou30070880_2 request;

    public AdSignalStore(com.google.android.gms.internal.ads.Ou30070880_2 request) {
        this.request = request;
    }

    @Override
    public final ComponentPair get() {
        return getComponentPair();
    }

    @Override
    public final ComponentPair getComponentPair() {
        // The cast throws ClassCastException if the request's 〇O8O00oo〇 holds another type; the
        // pair is handed to 〇oO before it is returned.
        ComponentPair pair = (ComponentPair) this.request.〇O8O00oo〇;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(pair);
        return pair;
    }
}
