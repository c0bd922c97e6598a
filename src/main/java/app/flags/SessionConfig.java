/*
 * Holds a session configuration as a GeneratedMessageLite-style message: string, numeric and
 * boolean fields, plus repeated lists of pages, entries, extras, tags, codes and items. Static
 * setters and clearers take the message to change, write the field, and set or clear its presence
 * bit in one of three int masks (flags, extraFlags, bundleFlags). The has* methods mostly test
 * those bits, but several test for a non-default value instead. List mutators first replace a
 * non-mutable list with a mutable copy and only then change it. dynamicMethod answers the
 * runtime's requests for message info, fresh instances, builders and the shared default instance
 * that the static initializer creates and registers.
 */
package app.flags;

import app.strings.Strings;
import java.util.List;
import java.util.Objects;

/**
 * Every mutator in this class is static and takes the target message as its first argument, and
 * every reader is a final instance method. Code that changes a message therefore always names the
 * instance explicitly, and the same setter works on any instance, including the shared default
 * one.
 */
public final class SessionConfig extends GeneratedMessageLite<SessionConfig, ProtoBuilder> implements ConfigProvider {
    /**
     * Created once in the static initializer. clearDescription, clearAuthor, clearName,
     * clearSummary, clearNotes, clearLanguage, clearSubtitle and clearLabel copy their reset
     * values from this instance, and newBuilder starts from it. Because of that, writing to this
     * instance through a static setter would change what those clear methods restore.
     */
    private static final app.flags.SessionConfig defaultInstance;
    public static final int version = 0;
    private ProtoLiteMessage cachedValue;
    private app.flags.ConfigMessage4 listener;
    /**
     * Each list starts as a shared EMPTY list from the constructor. Every add, set or remove path
     * below first checks isMutable and, if it is false, swaps in a grown copy. A reference taken
     * earlier from getPages or getEntries keeps pointing at the old list once such a swap happens.
     */
    private ProtoList pages;
    private ProtoList entries;
    private ProtoList extras;
    private ProtoList tags;
    /**
     * Holds ints as an IntArrayList. addAllCodes casts to that class when it copies, so only
     * IntArrayList instances may be stored here; both the constructor and clearCodes store
     * IntArrayList.EMPTY.
     */
    private ProtoListView codes;

    /**
     * The constructor sets every one of these String fields to "", so getters return "" rather
     * than null until a setter runs. The clear methods restore the default instance's value for
     * the field.
     */
    private String name;
    private String description;
    private String host;
    private String path;
    private String author;
    private String query;
    private String location;

    private String url;
    private String title;
    private String label;

    private String summary;
    private String category;
    private String subtitle;

    private String email;
    private String language;
    private String region;
    private String alias;
    private String hint;
    private String notes;
    private String nickname;
    private String tagline;

    /**
     * Numeric fields start at 0 and booleans at false. A getter returns the same value for "never
     * set" and "set to 0", so only the matching has* method, where one exists, tells the two
     * apart.
     */
    private int maxRetries;
    /**
     * Presence mask for most of the first field group. For example: 0x1 mode, 0x2 pollInterval,
     * 0x4 connectTimeout, 0x8 maxBytes, 0x10 keepAlive, 0x20 ttl, 0x80 summary, 0x200 url, 0x8000
     * idleTimeout, 0x20000 enabled, 0x800000 verbose, 0x2000000 port, 0x20000000 startTime and
     * 0x40000000 endTime. Each clear method ANDs this mask with the complement of its own bit.
     */
    private int flags;
    private int retryCount;
    private int port;
    /**
     * A second presence mask, separate from flags, so the same value means a different field in
     * each: 0x4000 here marks hint, while 0x4000 in flags marks expiresAt. Other bits: 2 maxSize,
     * 4 region, 0x10 lastAccessTime, 0x20 createdTime, 0x80 email, 0x2000 language.
     */
    private int extraFlags;
    private int limit;
    private int mode;

    private int offset;

    private int maxSize;
    private int priority;
    private boolean verbose;

    private boolean enabled;
    private long connectTimeout;
    private long pollInterval;
    private long keepAlive;
    private long endTime;
    private long ttl;
    private long maxBytes;
    private long expiresAt;

    private long idleTimeout;
    private long timeoutMillis;
    private long startTime;
    private long createdTime;
    private long lastAccessTime;
    private boolean active;
    private boolean closed;

    static {
        // Built during class initialization and registered under SessionConfig.class before any
        // caller can reach getDefaultInstance or newBuilder. Because the constructor fills every
        // string and list, the default instance never holds a null string.
        defaultInstance = new SessionConfig();
        GeneratedMessageLite.registerDefaultInstance(SessionConfig.class, defaultInstance);
    }

    /**
     * Assigns only the String and list fields. Numeric and boolean fields keep the language
     * defaults (0 and false), and all three presence masks start at 0, so every bit-based has*
     * method returns false on a fresh instance.
     */
    public SessionConfig() {
        this.name = "";
        this.nickname = "";
        this.hint = "";
        this.query = "";
        this.email = "";
        this.region = "";
        this.language = "";
        this.title = "";
        this.description = "";
        this.summary = "";
        this.tagline = "";
        this.label = "";
        this.alias = "";
        this.codes = IntArrayList.EMPTY;
        this.pages = ObjectArrayList.EMPTY;
        this.host = "";
        this.path = "";
        this.author = "";
        this.category = "";
        this.location = "";
        this.notes = "";
        this.subtitle = "";
        this.entries = ObjectArrayList.EMPTY;
        this.extras = ObjectArrayList.EMPTY;
        this.tags = ObjectArrayList.EMPTY;
        this.url = "";
    }

    public static void setHint(app.flags.SessionConfig sessionConfig, String value) {
        // Rejecting null before the mask is touched means a failing call leaves both the presence
        // bit and the old value unchanged.
        Objects.requireNonNull(value);
        // Sets bit 0x4000 in extraFlags, not in flags.
        sessionConfig.extraFlags = sessionConfig.extraFlags | 0x4000;
        sessionConfig.hint = value;
    }

    public static void setUrl(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags | 0x200;
        sessionConfig.url = value;
    }

    public static void clearPages(app.flags.SessionConfig sessionConfig) {
        // Replaces the list instead of emptying it in place, so a list obtained earlier from
        // getPages still holds its old pages. Lists carry no presence bit, so there is no mask to
        // update.
        sessionConfig.pages = ObjectArrayList.EMPTY;
    }

    public static void setCategory(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags | 0x1000000;
        sessionConfig.category = value;
    }

    public static void setHost(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags |  0x800;
        sessionConfig.host = value;
    }

    public static void setSummary(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags |  0x80;
        sessionConfig.summary = value;
    }

    public static void addAllCodes(app.flags.SessionConfig sessionConfig, Iterable values) {
        ProtoListView list;
        boolean mutable;
        list = sessionConfig.codes;
        mutable = list.isMutable();
        if(!mutable) {
            // Copy into a mutable list, doubling the capacity (at least 10).
            IntArrayList arrayList = (IntArrayList) list;
            int size = arrayList.size;
            // Worked numbers: an empty list is copied with capacity 10, and a list holding 7 codes
            // is copied with capacity 14. After the copy, later calls find a mutable list and
            // append without copying again.
            sessionConfig.codes = arrayList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        // Runs whether or not a copy was made, so the values always go into the list that is
        // stored in codes at this point.
        AbstractMessage.addAllCheckingNulls(values, sessionConfig.codes);
    }

    public static void setLanguage(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.extraFlags = sessionConfig.extraFlags | 0x2000;
        sessionConfig.language = value;
    }

    public static void removePage(app.flags.SessionConfig sessionConfig, int index) {
        // The mutable copy is made before the removal, so even a call with a bad index may already
        // have replaced pages with a copy.
        sessionConfig.ensurePagesMutable();
        sessionConfig.pages.remove(index);
    }

    public static void addPage(app.flags.SessionConfig sessionConfig, PageInfo page) {
        sessionConfig.ensurePagesMutable();
        sessionConfig.pages.add(page);
    }

    public static void setLocation(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags |  0x400000;
        sessionConfig.location = value;
    }

    public static void clearExtras(app.flags.SessionConfig sessionConfig) {
        sessionConfig.extras = ObjectArrayList.EMPTY;
    }

    public static void setAuthor(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags | 0x100;
        sessionConfig.author = value;
    }

    public static void setQuery(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags |  0x2000;
        sessionConfig.query = value;
    }

    public static void addAllPages(app.flags.SessionConfig sessionConfig, Iterable values) {
        sessionConfig.ensurePagesMutable();
        // Same copy-then-change order as addPage, but for a whole batch of pages in a single call.
        AbstractMessage.addAllCheckingNulls(values, sessionConfig.pages);
    }

    public static void addAllTags(app.flags.SessionConfig sessionConfig, Iterable values) {
        ProtoList list;
        boolean mutable;
        list = sessionConfig.tags;
        mutable = list.isMutable();
        if(!mutable) {
            // Same copy-on-write step as ensurePagesMutable, written inline for tags.
            sessionConfig.tags = GeneratedMessageLite.growList(list);
        }
        AbstractMessage.addAllCheckingNulls(values, sessionConfig.tags);
    }

    public static void setRegion(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        // Bit 4 of extraFlags marks region. In flags, bit 4 marks connectTimeout instead.
        sessionConfig.extraFlags = sessionConfig.extraFlags | 4;
        sessionConfig.region = value;
    }

    public static void setPath(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags |  0x1000;
        sessionConfig.path = value;
    }

    public static void setEntryAt(app.flags.SessionConfig sessionConfig, int index, RecordMessage entry) {
        // The null check comes before ensureEntriesMutable, so a null entry is rejected without
        // copying the list.
        Objects.requireNonNull(entry);
        sessionConfig.ensureEntriesMutable();
        sessionConfig.entries.set(index, entry);
    }

    public static ProtoBuilder newBuilder() {
        // Creates the builder from the shared default instance and casts it to ProtoBuilder, so a
        // new builder starts with every field empty or zero.
        return (ProtoBuilder) app.flags.SessionConfig.defaultInstance.createBuilder();
    }

    public static void setPageAt(app.flags.SessionConfig sessionConfig, int index, PageInfo page) {
        sessionConfig.ensurePagesMutable();
        sessionConfig.pages.set(index, page);
    }

    public static void addAllExtras(app.flags.SessionConfig sessionConfig, Iterable values) {
        ProtoList list;
        boolean mutable;
        list = sessionConfig.extras;
        mutable = list.isMutable();
        if(!mutable) {
            // Same copy-on-write step, applied to extras.
            sessionConfig.extras = GeneratedMessageLite.growList(list);
        }
        AbstractMessage.addAllCheckingNulls(values, sessionConfig.extras);
    }

    public static void setLabel(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags |  0x10000;
        sessionConfig.label = value;
    }

    public static void setDescription(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags |  0x40000;
        sessionConfig.description = value;
    }

    public static void addEntry(app.flags.SessionConfig sessionConfig, RecordMessage entry) {
        // Checked first, as in setEntryAt, so a rejected entry leaves entries exactly as it was.
        Objects.requireNonNull(entry);
        sessionConfig.ensureEntriesMutable();
        sessionConfig.entries.add(entry);
    }

    public static void removeEntryAt(app.flags.SessionConfig sessionConfig, int index) {
        sessionConfig.ensureEntriesMutable();
        sessionConfig.entries.remove(index);
    }

    public final PageInfo getPage(int index) {
        // Casts the stored element to PageInfo. Elements come from addPage, setPageAt and
        // addAllPages.
        return (PageInfo)this.pages.get(index);
    }

    // Generated-message operations, selected by operation index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The operation index is shifted down by one before the switch. Worked: method 1 hits case
        // 0, method 3 builds the message info, method 4 makes a new message, method 5 a new
        // builder and method 6 returns the default instance. Method 2 (case 1), and anything above
        // 6, fall through to null.
        switch (method - 1) {
            case 0:
                // The answer is returned as a boxed byte, not an int.
                return (byte) 1;
            case 2: {
                // A new array is built on every call. The class literals PageInfo and
                // RecordMessage match the element types of pages and entries; the array also
                // carries ConfigMessage2.class and ValidityChecker.INSTANCE.
                Object[] objects = {Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""), PageInfo.class,
                        Strings.decode("", ""),
                        RecordMessage.class,
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""), ConfigMessage2.class,
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""), ValidityChecker.INSTANCE,
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", ""),
                        Strings.decode("", "")};
                String info = Strings.decode("", "");
                // The info string, the object array and the default instance are handed over
                // together as one RawMessageInfo.
                return new RawMessageInfo(defaultInstance, info, objects);
            }
            case 3:
                // A fresh instance whose fields hold the constructor's defaults. It is not a copy
                // of the default instance.
                return new SessionConfig();
            case 4:
                return new ProtoBuilder();
            case 5:
                // Always the same shared object, the one registered in the static initializer.
                return defaultInstance;
            default:
                // Any operation index not listed above yields null rather than an exception.
                return null;
        }
    }

    /**
     * Public so that static mutators can call it before they change entries. After the first swap
     * the list is mutable, so later calls keep it as is and mutate it in place.
     */
    public final void ensureEntriesMutable() {
        ProtoList list;
        boolean mutable;
        list = this.entries;
        mutable = list.isMutable();
        if(!mutable) {
            // The grown copy replaces the field; the old list is not modified.
            this.entries = GeneratedMessageLite.growList(list);
        }
    }

    public static app.flags.SessionConfig getDefaultInstance() {
        return app.flags.SessionConfig.defaultInstance;
    }

    public final int getEntriesCount() {
        // Counts elements from the list currently stored, which may be the shared EMPTY list.
        return this.entries.size();
    }

    public final RecordMessage getEntry(int index) {
        return (RecordMessage)this.entries.get(index);
    }

    public final void ensurePagesMutable() {
        ProtoList list;
        boolean mutable;
        list = this.pages;
        mutable = list.isMutable();
        if(!mutable) {
            // Same check and swap as ensureEntriesMutable, applied to pages.
            this.pages = GeneratedMessageLite.growList(list);
        }
    }

    public final int getPagesCount() {
        return this.pages.size();
    }

    public static void clearEnabled(app.flags.SessionConfig sessionConfig) {
        // -131073 is ~0x20000, so this clears exactly the bit setEnabled sets, and afterwards
        // hasEnabled returns false and isEnabled returns false.
        sessionConfig.flags = sessionConfig.flags & -131073;
        sessionConfig.enabled = false;
    }

    public static void setEndTime(app.flags.SessionConfig sessionConfig, long value) {
        // Bit 0x40000000 is the one hasEndTime tests. getStartTimeMillis also returns the value
        // stored here.
        sessionConfig.flags = sessionConfig.flags |  0x40000000;
        sessionConfig.endTime = value;
    }

    public static void setEmail(app.flags.SessionConfig sessionConfig, String value) {
        // Marks email in extraFlags with bit 0x80, the bit hasEmail tests. The value is stored
        // with no null check.
        sessionConfig.extraFlags = sessionConfig.extraFlags |  0x80;
        sessionConfig.email = value;
    }

    public static void setTimeoutMillis(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.flags = sessionConfig.flags |  0x80000;
        sessionConfig.timeoutMillis = value;
    }

    public static void setEnabled(app.flags.SessionConfig sessionConfig, boolean value) {
        sessionConfig.flags = sessionConfig.flags |  0x20000;
        sessionConfig.enabled = value;
    }

    public static void setExpiresAt(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.flags = sessionConfig.flags |  0x4000;
        sessionConfig.expiresAt = value;
    }

    /**
     * Writes the fixed mode 1 and sets bit 1, the same bit setMode sets for any value; hasMode
     * cannot tell which of the two ran.
     */
    public static void setDefaultMode(app.flags.SessionConfig sessionConfig) {
        sessionConfig.flags = sessionConfig.flags |  1;
        sessionConfig.mode = 1;
    }

    public static void clearTtl(app.flags.SessionConfig sessionConfig) {
        // -33 is ~0x20, so only the ttl bit is cleared. Afterwards hasTtl returns false and getTtl
        // returns 0.
        sessionConfig.flags = sessionConfig.flags & -33;
        sessionConfig.ttl = 0L;
    }

    public static void setTtl(app.flags.SessionConfig sessionConfig, long value) {
        // Sets 0x20, the bit that clearTtl removes and hasTtl tests.
        sessionConfig.flags = sessionConfig.flags |  0x20;
        sessionConfig.ttl = value;
    }

    public static void setVerbose(app.flags.SessionConfig sessionConfig, boolean value) {
        // The presence bit is set even for false, so after setVerbose(false) hasVerbose is true
        // while isVerbose is false.
        sessionConfig.flags = sessionConfig.flags |  0x800000;
        sessionConfig.verbose = value;
    }

    public static void setPort(app.flags.SessionConfig sessionConfig, int value) {
        sessionConfig.flags = sessionConfig.flags |  0x2000000;
        sessionConfig.port = value;
    }

    public static void clearDescription(app.flags.SessionConfig sessionConfig) {
        // -262145 is ~0x40000. The restored text is the default instance's description, which its
        // constructor set to "".
        sessionConfig.flags = sessionConfig.flags & -262145;
        sessionConfig.description = SessionConfig.defaultInstance.description;
    }

    public static void clearAuthor(app.flags.SessionConfig sessionConfig) {
        // -257 is ~0x100, the bit setAuthor sets.
        sessionConfig.flags = sessionConfig.flags & -257;
        sessionConfig.author = SessionConfig.defaultInstance.author;
    }

    public static void setMaxSize(app.flags.SessionConfig sessionConfig, int value) {
        sessionConfig.extraFlags = sessionConfig.extraFlags |  2;
        sessionConfig.maxSize = value;
    }

    public static void clearName(app.flags.SessionConfig sessionConfig) {
        // -2097153 is ~0x200000, the bit setName sets.
        sessionConfig.flags = sessionConfig.flags & -2097153;
        sessionConfig.name = SessionConfig.defaultInstance.name;
    }

    public static void setDefaultIdleTimeout(app.flags.SessionConfig sessionConfig) {
        // Stores the fixed value 61000 and sets 0x8000, which hasIdleTimeout tests. This is the
        // only place in the class that writes idleTimeout.
        sessionConfig.flags = sessionConfig.flags |  0x8000;
        sessionConfig.idleTimeout = 61000L;
    }

    public static void setConnectTimeout(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.flags = sessionConfig.flags |  4;
        sessionConfig.connectTimeout = value;
    }

    public static void setMaxRetries(app.flags.SessionConfig sessionConfig, int value) {
        sessionConfig.flags = sessionConfig.flags |  0x400;
        sessionConfig.maxRetries = value;
    }

    public static void setKeepAlive(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.flags = sessionConfig.flags |  0x10;
        sessionConfig.keepAlive = value;
    }

    public static void clearSummary(app.flags.SessionConfig sessionConfig) {
        // -129 is ~0x80, the bit setSummary sets.
        sessionConfig.flags = sessionConfig.flags & -129;
        sessionConfig.summary = SessionConfig.defaultInstance.summary;
    }

    public static void setLastAccessTime(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.extraFlags = sessionConfig.extraFlags |  0x10;
        sessionConfig.lastAccessTime = value;
    }

    public static void setTitleDefault(app.flags.SessionConfig sessionConfig) {
        // Sets title-presence bit 0x40. setTitle writes the same field without touching this bit,
        // and hasAppVersion checks for a non-empty title rather than this bit.
        sessionConfig.flags = sessionConfig.flags |  0x40;
        sessionConfig.title = Strings.decode("", "");
    }

    public static void clearKeepAlive(app.flags.SessionConfig sessionConfig) {
        // -17 is ~0x10, the keepAlive bit that hasKeepAlive tests.
        sessionConfig.flags = sessionConfig.flags & -17;
        sessionConfig.keepAlive = 0L;
    }

    public static void setPollInterval(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.flags = sessionConfig.flags |  2;
        sessionConfig.pollInterval = value;
    }

    public static void setRetryCount(app.flags.SessionConfig sessionConfig, int value) {
        sessionConfig.flags = sessionConfig.flags |  0x100000;
        sessionConfig.retryCount = value;
    }

    public static void clearNotes(app.flags.SessionConfig sessionConfig) {
        // The literal 0x0EFFFFFFF is the int ~0x10000000, so only bit 28 of flags is cleared.
        sessionConfig.flags = sessionConfig.flags & 0x0EFFFFFFF;
        sessionConfig.notes = SessionConfig.defaultInstance.notes;
    }

    public static void setStartTime(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.flags = sessionConfig.flags |  0x20000000;
        sessionConfig.startTime = value;
    }

    public static void clearLanguage(app.flags.SessionConfig sessionConfig) {
        // -8193 is ~0x2000, applied to extraFlags, where 0x2000 marks language.
        sessionConfig.extraFlags = sessionConfig.extraFlags & -8193;
        sessionConfig.language = SessionConfig.defaultInstance.language;
    }

    public static void setCreatedTime(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.extraFlags = sessionConfig.extraFlags |  0x20;
        sessionConfig.createdTime = value;
    }

    public static void clearSubtitle(app.flags.SessionConfig sessionConfig) {
        // The literal 0x07FFFFFFF is ~0x80000000, so this clears only the top bit of flags, the
        // sign bit.
        sessionConfig.flags = sessionConfig.flags & 0x07FFFFFFF;
        sessionConfig.subtitle = SessionConfig.defaultInstance.subtitle;
    }

    public static void setMaxBytes(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.flags = sessionConfig.flags |  8;
        sessionConfig.maxBytes = value;
    }

    public static void setName(app.flags.SessionConfig sessionConfig, String value) {
        // Sets bit 0x200000, the one clearName clears. The value is stored without a null check.
        sessionConfig.flags = sessionConfig.flags |  0x200000;
        sessionConfig.name = value;
    }

    public static void clearLabel(app.flags.SessionConfig sessionConfig) {
        // -65537 is ~0x10000, the bit setLabel sets.
        sessionConfig.flags = sessionConfig.flags & -65537;
        sessionConfig.label = SessionConfig.defaultInstance.label;
    }

    public final long getMaxBytes() {
        return this.maxBytes;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean hasMaxBytes() {
        // Bit 8 is set by setMaxBytes. No method here clears it.
        return (this.flags & 8) != 0;
    }

    public final long getIdleTimeout() {
        return this.idleTimeout;
    }

    public final long getTtl() {
        return this.ttl;
    }

    public final boolean hasVerbose() {
        // True after any setVerbose call, whatever value was passed.
        return (this.flags & 0x800000) != 0;
    }

    public final boolean hasKeepAlive() {
        return (this.flags & 0x10) != 0;
    }

    public final String getHost() {
        return this.host;
    }

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasIdleTimeout() {
        return (this.flags & 0x8000) != 0;
    }

    public final List getEntries() {
        // Returns the stored list itself, not a copy. In-place changes through addEntry show up in
        // it, but a later swap to a grown copy or a clearFlags call does not.
        return this.entries;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasConnectTimeout() {
        return (this.flags & 4) != 0;
    }

    public final boolean isEnabled() {
        // False both when never set and after clearEnabled; use hasEnabled to tell these apart
        // from an explicit false.
        return this.enabled;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final boolean hasTimeoutMillis() {
        return (this.flags & 0x80000) != 0;
    }

    public final boolean hasPort() {
        return (this.flags & 0x2000000) != 0;
    }

    public final String getQuery() {
        return this.query;
    }

    public final long getKeepAlive() {
        return this.keepAlive;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasMaxRetries() {
        return (this.flags & 0x400) != 0;
    }

    public final boolean hasEndTime() {
        return (this.flags & 0x40000000) != 0;
    }

    public final boolean hasEmail() {
        return (this.extraFlags & 0x80) != 0;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final boolean hasMode() {
        // Set by both setMode and setDefaultMode.
        return (this.flags & 1) != 0;
    }

    public final boolean hasStartTime() {
        return (this.flags & 0x20000000) != 0;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean hasLanguage() {
        return (this.extraFlags & 0x2000) != 0;
    }

    public final long getLastAccessTime() {
        return this.lastAccessTime;
    }

    public final boolean hasTtl() {
        return (this.flags & 0x20) != 0;
    }

    public final boolean hasPollInterval() {
        return (this.flags & 2) != 0;
    }

    public final long getConnectTimeout() {
        return this.connectTimeout;
    }

    public final boolean hasEnabled() {
        // Bit 0x20000 is set by setEnabled and cleared by clearEnabled.
        return (this.flags & 0x20000) != 0;
    }

    public final List getPages() {
        // The live list, with the same sharing rules as getEntries.
        return this.pages;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final int getPort() {
        return this.port;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getCategory() {
        return this.category;
    }

    public final int getMode() {
        // 0 until a mode is set; setDefaultMode yields 1.
        return this.mode;
    }

    public final boolean hasMaxSize() {
        return (this.extraFlags & 2) != 0;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getUrl() {
        return this.url;
    }

    public final List getExtras() {
        return this.extras;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getLocation() {
        return this.location;
    }

    public final boolean hasExpiresAt() {
        return (this.flags & 0x4000) != 0;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final boolean hasRetryCount() {
        return (this.flags & 0x100000) != 0;
    }

    public final long getPollInterval() {
        return this.pollInterval;
    }

    public final boolean isVerbose() {
        return this.verbose;
    }

    public final boolean hasLastAccessTime() {
        return (this.extraFlags & 0x10) != 0;
    }

    public final String getRegion() {
        return this.region;
    }

    // Members that ProtoBuilder uses.
    private ProtoList items = ObjectArrayList.EMPTY;
    /**
     * The fields from here on have no bits in flags or extraFlags. Their setters only store the
     * value, and their clear methods reset it to "" or 0. has* methods that read them test for a
     * non-default value, so a value explicitly set to 0 or "" reads as absent.
     */
    private String text = "";
    private int kind;
    private String versionName = "";
    private String details = "";
    private int categoryCode;
    private String namespace = "";
    private long timestamp;
    private long deadline;
    private long size;
    private String agent = "";
    private long updatedAt;
    private String type = "";
    private long expiry;
    private long level;
    private long total;
    private long retryAfter;
    private long createTimeMillis;
    private long retryDurationMillis;
    private String locale = "";
    private String authority = "";
    private String bytes = "";
    private int code;
    private long retryDelay;
    private boolean cached;
    private String scheme = "";
    private int status;
    private String prefix = "";
    private String payload = "";

    public static void clearText(app.flags.SessionConfig sessionConfig) {
        sessionConfig.text = "";
    }

    public static void addItem(app.flags.SessionConfig sessionConfig, String value) {
        // Null is rejected before the list is swapped, so a failed add leaves items untouched.
        Objects.requireNonNull(value);
        if (!sessionConfig.items.isMutable()) {
            sessionConfig.items = GeneratedMessageLite.growList(sessionConfig.items);
        }
        sessionConfig.items.add(value);
    }

    public static void setKind(app.flags.SessionConfig sessionConfig, int value) {
        sessionConfig.kind = value;
    }

    public static void clearFlags(app.flags.SessionConfig sessionConfig) {
        // Despite its name, this resets entries, the same list addEntry fills, to the shared EMPTY
        // list.
        sessionConfig.entries = ObjectArrayList.EMPTY;
    }

    public static void addAllItems(app.flags.SessionConfig sessionConfig, Iterable values) {
        if (!sessionConfig.items.isMutable()) {
            sessionConfig.items = GeneratedMessageLite.growList(sessionConfig.items);
        }
        // Grows items first when needed, then appends the whole batch.
        AbstractMessage.addAllCheckingNulls(values, sessionConfig.items);
    }

    public static void setVersion(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        // Stored in versionName, which getBuild returns.
        sessionConfig.versionName = value;
    }

    public static void setNamespace(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.namespace = value;
    }

    public static void setTimestamp(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.timestamp = value;
    }

    public static void setDeadline(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.deadline = value;
    }

    public static void setSize(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.size = value;
    }

    public static void setAgent(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.agent = value;
    }

    public static void setUpdatedAt(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.updatedAt = value;
    }

    public static void clearTags(app.flags.SessionConfig sessionConfig) {
        sessionConfig.tags = ObjectArrayList.EMPTY;
    }

    public static void setPriority(app.flags.SessionConfig sessionConfig, int value) {
        sessionConfig.priority = value;
    }

    public static void setType(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.type = value;
    }

    public static void clearVersion(app.flags.SessionConfig sessionConfig) {
        sessionConfig.versionName = "";
    }

    public static void setExpiry(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.expiry = value;
    }

    public static void setMode(app.flags.SessionConfig sessionConfig, int value) {
        // Any value, including 0, sets bit 1, so after setMode(x, 0) hasMode is true while getMode
        // returns 0.
        sessionConfig.flags = sessionConfig.flags |  1;
        sessionConfig.mode = value;
    }

    public static void setLevel(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.level = value;
    }

    public static void clearKind(app.flags.SessionConfig sessionConfig) {
        sessionConfig.kind = 0;
    }

    public static void setTotal(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.total = value;
    }

    public static void setText(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.text = value;
    }

    public static void clearItems(app.flags.SessionConfig sessionConfig) {
        sessionConfig.items = ObjectArrayList.EMPTY;
    }

    public static void setRetryAfter(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.retryAfter = value;
    }

    public static void setCreateTimeMillis(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.createTimeMillis = value;
    }

    public static void clearRetryDurationMillis(app.flags.SessionConfig sessionConfig) {
        sessionConfig.retryDurationMillis = 0L;
    }

    public static void clearPriority(app.flags.SessionConfig sessionConfig) {
        sessionConfig.priority = 0;
    }

    public static void setLocale(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.locale = value;
    }

    public static void setAuthority(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.authority = value;
    }

    public static void clearBytes(app.flags.SessionConfig sessionConfig) {
        sessionConfig.bytes = "";
    }

    public static void setCode(app.flags.SessionConfig sessionConfig, int value) {
        sessionConfig.code = value;
    }

    public static void setRetryDelay(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.retryDelay = value;
    }

    public static void setCached(app.flags.SessionConfig sessionConfig, boolean value) {
        sessionConfig.cached = value;
    }

    public static void setScheme(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.scheme = value;
    }

    public static void addAllFlags(app.flags.SessionConfig sessionConfig, Iterable values) {
        // Appends to entries, the list that clearFlags resets and getEntries returns.
        sessionConfig.ensureEntriesMutable();
        AbstractMessage.addAllCheckingNulls(values, sessionConfig.entries);
    }

    public static void clearSize(app.flags.SessionConfig sessionConfig) {
        sessionConfig.size = 0L;
    }

    public static void setTitle(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        // Writes title without setting bit 0x40; setTitleDefault is the writer that also sets that
        // bit.
        sessionConfig.title = value;
    }

    public static void setStatus(app.flags.SessionConfig sessionConfig, int value) {
        sessionConfig.status = value;
    }

    public static void setPrefix(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.prefix = value;
    }

    public static void clearPayload(app.flags.SessionConfig sessionConfig) {
        sessionConfig.payload = "";
    }

    public static void clearAgent(app.flags.SessionConfig sessionConfig) {
        sessionConfig.agent = "";
    }

    public static void clearQuery(app.flags.SessionConfig sessionConfig) {
        sessionConfig.query = "";
    }

    public static void clearDetails(app.flags.SessionConfig sessionConfig) {
        sessionConfig.details = "";
    }

    public static void setCategory(app.flags.SessionConfig sessionConfig, int value) {
        // Takes an int, so overload resolution picks this method over setCategory(String). It
        // writes categoryCode and touches no mask; the String overload writes category and flag
        // 0x1000000.
        sessionConfig.categoryCode = value;
    }

    public final long getTotal() {
        return this.total;
    }

    public final int getOffset() {
        return this.offset;
    }

    // Members that AppEventStore and EventUtils use: the bundle's upload bookkeeping (previous bundle times,
    // sequential index, config version, digest), the device and app facts the store writes, and the facts the
    // debug formatter (EventUtils.formatBatch) reads. Presence of these is kept in bundleFlags.
    private int bundleFlags;
    /**
     * bundleFlags bit map: 1 previousBundleStart, 2 previousBundleEnd, 4 bundleIndex, 8
     * instanceToken, 0x10 configVersion, 0x20 seed, 0x40 digest, 0x80 expiringValue, 0x100 model,
     * 0x200 fingerprint, 0x400 prefixAgent, 0x800 versionCode, 0x1000 sequence.
     */
    private long previousBundleStart;
    private long previousBundleEnd;
    private int bundleIndex;
    private String instanceToken = "";
    private long configVersion;
    private long seed;
    private long digest;
    private String expiringValue = "";
    private String model = "";
    private String fingerprint = "";
    private String prefixAgent = "";
    private long versionCode;
    private int sequence;
    // Read by the formatter only; no writer of this app sets them.
    private long sessionId;
    private String sessionName = "";
    private long duration;
    private String userId = "";
    private String country = "";
    private String platform = "";
    private String os = "";
    private String carrier = "";
    private String screen = "";
    private int screenWidth;
    private int screenHeight;
    private int density;
    private long uptime;
    private long installTime;

    public static void setPreviousBundleStart(app.flags.SessionConfig sessionConfig, long value) {
        // Sets bit 1 before storing the value. clearPreviousBundleStart removes both again.
        sessionConfig.bundleFlags |= 1;
        sessionConfig.previousBundleStart = value;
    }

    public static void clearPreviousBundleStart(app.flags.SessionConfig sessionConfig) {
        sessionConfig.bundleFlags &= ~1;
        sessionConfig.previousBundleStart = 0L;
    }

    public static void setPreviousBundleEnd(app.flags.SessionConfig sessionConfig, long value) {
        // Bit 2 is the one hasLastActive tests, and getLastActive returns this value.
        sessionConfig.bundleFlags |= 2;
        sessionConfig.previousBundleEnd = value;
    }

    public static void clearPreviousBundleEnd(app.flags.SessionConfig sessionConfig) {
        // Resets bit and value together, so hasLastActive and getLastActive agree afterwards.
        sessionConfig.bundleFlags &= ~2;
        sessionConfig.previousBundleEnd = 0L;
    }

    public static void setBundleIndex(app.flags.SessionConfig sessionConfig, int value) {
        // Sets bit 4, which hasSeq reads; getSeq returns this index. The separate sequence field
        // uses bit 0x1000.
        sessionConfig.bundleFlags |= 4;
        sessionConfig.bundleIndex = value;
    }

    public static void setInstanceToken(app.flags.SessionConfig sessionConfig, String value) {
        // The null check runs before the bit is set, so a rejected value leaves bit 8 clear if it
        // was clear.
        Objects.requireNonNull(value);
        sessionConfig.bundleFlags |= 8;
        sessionConfig.instanceToken = value;
    }

    public static void clearInstanceToken(app.flags.SessionConfig sessionConfig) {
        sessionConfig.bundleFlags &= ~8;
        sessionConfig.instanceToken = "";
    }

    public static void setConfigVersion(app.flags.SessionConfig sessionConfig, long value) {
        // Bit 0x10 of bundleFlags. The same bit value in flags marks keepAlive, which has nothing
        // to do with this field.
        sessionConfig.bundleFlags |= 0x10;
        sessionConfig.configVersion = value;
    }

    public static void setSeed(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.bundleFlags |= 0x20;
        sessionConfig.seed = value;
    }

    public static void clearSeed(app.flags.SessionConfig sessionConfig) {
        // ~0x20 clears only the seed bit; the other bundle bits stay as they were.
        sessionConfig.bundleFlags &= ~0x20;
        sessionConfig.seed = 0L;
    }

    public static void setDigest(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.bundleFlags |= 0x40;
        sessionConfig.digest = value;
    }

    public static void setExpiringValue(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        // Bit 0x80 is cleared again, together with the digest bit, by clearUploadState.
        sessionConfig.bundleFlags |= 0x80;
        sessionConfig.expiringValue = value;
    }

    /** Drops what an earlier upload attempt put into the bundle (digest, expiring value). */
    public static void clearUploadState(app.flags.SessionConfig sessionConfig) {
        // One mask covers both fields: ~(0x40 | 0x80) is ~0xC0. Worked: bundleFlags 0xC5 becomes
        // 0x05, keeping the index and bundle-start bits.
        sessionConfig.bundleFlags &= ~(0x40 | 0x80);
        sessionConfig.digest = 0L;
        sessionConfig.expiringValue = "";
    }

    public static void setModel(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        // Bit 0x100 is the one hasDeviceModel tests.
        sessionConfig.bundleFlags |= 0x100;
        sessionConfig.model = value;
    }

    public static void setFingerprint(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        // getInstallId returns this value.
        sessionConfig.bundleFlags |= 0x200;
        sessionConfig.fingerprint = value;
    }

    public static void setPrefixAgent(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        // Bit 0x400 of bundleFlags. The value is stored in prefixAgent, not in prefix, which
        // getLocale reads.
        sessionConfig.bundleFlags |= 0x400;
        sessionConfig.prefixAgent = value;
    }

    public static void setVersionCode(app.flags.SessionConfig sessionConfig, long value) {
        // getSdkVersion returns this value. No has* method reads bit 0x800.
        sessionConfig.bundleFlags |= 0x800;
        sessionConfig.versionCode = value;
    }

    public static void setSequence(app.flags.SessionConfig sessionConfig, int value) {
        sessionConfig.bundleFlags |= 0x1000;
        sessionConfig.sequence = value;
    }

    public static void setPayload(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        // Only a non-empty payload makes hasExtra true, so setPayload(x, "") reads as absent.
        sessionConfig.payload = value;
    }

    public static void clearExpiry(app.flags.SessionConfig sessionConfig) {
        sessionConfig.expiry = 0L;
    }

    public static void clearTotal(app.flags.SessionConfig sessionConfig) {
        sessionConfig.total = 0L;
    }

    public static void clearLevel(app.flags.SessionConfig sessionConfig) {
        sessionConfig.level = 0L;
    }

    public static void clearCode(app.flags.SessionConfig sessionConfig) {
        sessionConfig.code = 0;
    }

    public static void clearCodes(app.flags.SessionConfig sessionConfig) {
        // Restores an IntArrayList, which keeps the cast in addAllCodes valid.
        sessionConfig.codes = IntArrayList.EMPTY;
    }

    /** The key that the bundles of one upload must share: the device ad id they were recorded with. */
    public final String getGroupKey() {
        // Returns agent, the same field getAdId returns, so the two always agree. setAgent writes
        // it and clearAgent resets it to "".
        return this.agent;
    }

    public final boolean hasSessionId() {
        // Presence here means a nonzero value; there is no bit for sessionId.
        return this.sessionId != 0L;
    }

    public final long getSessionId() {
        return this.sessionId;
    }

    public final boolean hasSessionName() {
        // An empty name reads as absent.
        return !this.sessionName.isEmpty();
    }

    public final String getSessionName() {
        return this.sessionName;
    }

    /** The end of the bundle's time span (the start is getStartTime()). */
    public final long getStartTimeMillis() {
        // Reads endTime, the field setEndTime writes under flag 0x40000000; startTime is a
        // separate field.
        return this.endTime;
    }

    public final boolean hasDuration() {
        return this.duration != 0L;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final boolean hasUserId() {
        return !this.userId.isEmpty();
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean hasCountry() {
        return !this.country.isEmpty();
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getPlatform() {
        return this.platform;
    }

    /** The build's version name. */
    public final String getBuild() {
        // Returns versionName, written by setVersion and reset to "" by clearVersion.
        return this.versionName;
    }

    /** The device's language and country. */
    public final String getLocale() {
        // Returns prefix, written by setPrefix. The locale field is read by getOsVersion instead.
        return this.prefix;
    }

    public final long getSdkVersion() {
        // Returns versionCode, which setVersionCode writes.
        return this.versionCode;
    }

    public final boolean hasDeviceModel() {
        // Tests bit 0x100, set only by setModel.
        return (this.bundleFlags & 0x100) != 0;
    }

    public final String getDeviceModel() {
        return this.model;
    }

    /** The time zone offset in minutes (kind). */
    public final boolean hasTimezone() {
        // Written by setKind. A kind of 0, from clearKind or setKind(x, 0), reads as absent.
        return this.kind != 0;
    }

    public final int getTimezone() {
        return this.kind;
    }

    public final String getOs() {
        return this.os;
    }

    /** The OS release, kept in locale. */
    public final boolean hasOsVersion() {
        // Non-empty test on locale, which setLocale writes.
        return !this.locale.isEmpty();
    }

    public final String getOsVersion() {
        return this.locale;
    }

    public final boolean hasCarrier() {
        return !this.carrier.isEmpty();
    }

    public final String getCarrier() {
        return this.carrier;
    }

    /** The app's version name (title) and version code (level). */
    public final boolean hasAppVersion() {
        // Reads title, which setTitle and setTitleDefault both write. The title bit 0x40 in flags
        // is not consulted.
        return !this.title.isEmpty();
    }

    public final String getAppVersion() {
        return this.title;
    }

    public final boolean hasAppBuild() {
        // Nonzero test on level; clearLevel makes it false.
        return this.level != 0L;
    }

    public final long getAppBuild() {
        return this.level;
    }

    /** The app instance id. */
    public final String getInstallId() {
        // Returns fingerprint, written by setFingerprint under bundleFlags bit 0x200.
        return this.fingerprint;
    }

    public final long getInstallTime() {
        return this.installTime;
    }

    public final long getLastUpdate() {
        // Returns updatedAt, which setUpdatedAt writes.
        return this.updatedAt;
    }

    /** The end time of the app's previous bundle. */
    public final boolean hasLastActive() {
        // Tests bundleFlags bit 2, which setPreviousBundleEnd sets and clearPreviousBundleEnd
        // clears.
        return (this.bundleFlags & 2) != 0;
    }

    public final long getLastActive() {
        return this.previousBundleEnd;
    }

    /** The app id the bundle was recorded for. */
    public final String getBundleId() {
        // Returns url, written by setUrl under flags bit 0x200.
        return this.url;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final boolean hasScreenWidth() {
        // A width of 0 reads as absent; the same holds for height and density.
        return this.screenWidth != 0;
    }

    public final int getScreenWidth() {
        return this.screenWidth;
    }

    public final boolean hasScreenHeight() {
        return this.screenHeight != 0;
    }

    public final int getScreenHeight() {
        return this.screenHeight;
    }

    public final boolean hasDensity() {
        return this.density != 0;
    }

    public final int getDensity() {
        return this.density;
    }

    /** The device ad id the bundle was recorded with. */
    public final String getAdId() {
        // Returns agent, the same field as getGroupKey.
        return this.agent;
    }

    public final boolean hasUptime() {
        // Nonzero test; an uptime of 0 reads as absent.
        return this.uptime != 0L;
    }

    public final long getUptime() {
        return this.uptime;
    }

    /** The bundle's sequential index among the app's bundles. */
    public final boolean hasSeq() {
        // Tests bundleFlags bit 4, set by setBundleIndex. The separate sequence field, under bit
        // 0x1000, is not read here.
        return (this.bundleFlags & 4) != 0;
    }

    public final int getSeq() {
        return this.bundleIndex;
    }

    /** The consent settings the bundle was recorded under. */
    public final boolean hasExtra() {
        // Non-empty test on payload, which setPayload writes and clearPayload resets.
        return !this.payload.isEmpty();
    }

    public final String getExtra() {
        return this.payload;
    }
}
