/*
 * A single instance with a private constructor serves all callers. apply returns its argument
 * itself, neither copied nor checked, so null comes back as null.
 */
package ads.core;

/**
 * Hands a cached request on as the response the cache is looked up with. The step keeps the lookup's
 * future apart from the request's, so cancelling the lookup leaves the request's future alone.
 */
public final class ResultFunction implements Transformer<com.google.android.gms.internal.ads.u3007O0o8Ooo_2, com.google.android.gms.internal.ads.u3007O0o8Ooo_2> {
    public static final ResultFunction INSTANCE = new ResultFunction();

    private ResultFunction() {
    }

    @Override
    public final com.google.android.gms.internal.ads.u3007O0o8Ooo_2 apply(com.google.android.gms.internal.ads.u3007O0o8Ooo_2 cached) {
        return cached;
    }
}
