/*
 * get and getResult do the same work: they read the wrapped object's 〇oO00O, cast it to
 * RemoteConfig2, pass it to O8oOou3007u3007O_2.〇oO and return it.
 */
package ads.core;

public final class ResultSupplier implements TypedCallback {
    public final com.google.android.gms.internal.ads.Ou30070880_2 result;


    @Override
    public final Object get() {
        Object object = result.〇oO00O;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO((RemoteConfig2)object);
        return (RemoteConfig2)object;
    }

    public final RemoteConfig2 getResult() {
        Object object = result.〇oO00O;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO((RemoteConfig2)object);
        return (RemoteConfig2)object;
    }

    public ResultSupplier(com.google.android.gms.internal.ads.Ou30070880_2 builder) {

        result = builder;
    }
}
