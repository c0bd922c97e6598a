/*
 * A builder that starts from ConfigMessage2's default instance. The second constructor ignores its
 * argument.
 */
package app.flags;

public final class CacheDispatcher extends AbstractMessageBuilder
        implements ConfigProvider
{

    public CacheDispatcher()
    {
        super(ConfigMessage2.getDefaultInstance());
    }

    public CacheDispatcher(androidx.savedstate.O8u3007oO8u300788_2 owner) {
        this();
    }
}
