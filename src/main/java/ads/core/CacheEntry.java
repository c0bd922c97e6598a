/*
 * Message type holding an encoding code, a kind, a limit and a string payload. Its single default
 * instance is created and registered when the class loads so the generated-message base can find
 * it. Callers take builders from that default and use the static setters, which write the fields
 * directly. dynamicMethod answers the base class's numbered requests for metadata, fresh
 * instances, builders and the default.
 */
package ads.core;

import java.util.Objects;

public final class CacheEntry extends GeneratedMessage<CacheEntry, CacheEntryBuilder> implements MessageLite {
    private static final CacheEntry DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info
    private int zzh;
    private int zzf;
    private int zzg;
    private String zze = "";

    static {
        CacheEntry cacheEntry = new CacheEntry();
        DEFAULT_INSTANCE = cacheEntry;
        GeneratedMessage.registerDefaultInstance(CacheEntry.class, cacheEntry);
    }

    public static CacheEntryBuilder newBuilder() {
        return (CacheEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPayload(CacheEntry cacheEntry, String str) {
        Objects.requireNonNull(str);
        // Null is rejected before the assignment, so a failed call leaves the old payload in
        // place.
        cacheEntry.zze = str;
    }

    public static void setEncoding(CacheEntry cacheEntry, int i) {
        // Stores the result of AlgorithmCodec.forNumber(i), not i itself.
        cacheEntry.zzh = AlgorithmCodec.forNumber(i);
    }

    public static void setKind(CacheEntry cacheEntry, int i) {
        // Kind 1 is refused; any other value is stored two lower, so kind 5 is kept as 3 and kind
        // 0 as -2.
        if (i == 1) {
            throw new IllegalArgumentException(StringTable.StringDecoder.decode("", ""));
        }
        cacheEntry.zzf = i - 2;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request numbers are shifted down by one before dispatch: 1 yields the byte 1, 3 the
        // message info, 4 a new empty message, 5 a new builder and 6 the default instance, while 2
        // or any other number gives null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new CacheEntryBuilder(null);
                }
                return new CacheEntry();
            }
            Object[] objArr = {StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", "")};
            String decode = StringTable.StringDecoder.decode("", "");
            return new MessageInfo(DEFAULT_INSTANCE, decode, objArr);
        }
        return (byte) 1;
    }

    public static CacheEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLimit(CacheEntry cacheEntry, int i) {
        // Stored as given, with no range check.
        cacheEntry.zzg = i;
    }
}
