/*
 * Every builder starts from CacheEntry's default instance, passed to MessageBuilderBase.
 */
package ads.core;

/** The builder of {@link CacheEntry} messages. The argument is not used. */
public final class CacheEntryBuilder extends MessageBuilderBase<CacheEntry, CacheEntryBuilder> {
    public CacheEntryBuilder(Object unused) {
        super(CacheEntry.getDefaultInstance());
    }
}
