/*
 * Holds one shared, stateless instance that callers use instead of creating their own.
 */
package ads.core;

public final class DefaultSink implements Constants2 {

    public static final DefaultSink INSTANCE = new DefaultSink();

}
