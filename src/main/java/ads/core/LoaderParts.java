/*
 * Holds four untyped values in final fields; of reads them out of a filled builder.
 */
package ads.core;

// What a loader builder holds once filled in: the loader id and ad unit id set on it, and the
// component and environment it was made with (AppServiceContainer.buildServiceBundle).
public final class LoaderParts {
    public final Object id;
    public final Object environment;
    public final Object config;
    public final Object adUnitId;

    public LoaderParts(Object id, Object environment, Object config, Object adUnitId) {
        this.id = id;
        this.environment = environment;
        this.config = config;
        this.adUnitId = adUnitId;
    }

    public static LoaderParts of(com.google.android.gms.internal.ads.u3007u3007o08_2 builder) {
        // Element 0 of Oo0's array becomes config and element 1 becomes environment, the reverse
        // of the constructor's order. An array shorter than two throws
        // ArrayIndexOutOfBoundsException.
        Object[] values = builder.Oo0();
        return new LoaderParts(builder.o8o0, values[1], values[0], builder.o〇0〇8o〇);
    }
}
