/*
 * Holds one shared LazyFactory constant, built with the argument 1.
 */
package ads.core;

public final class CacheConstants {
    public static final LazyFactory DEFAULT_LIMIT = new LazyFactory(1);
}
