package app.flags;

import app.strings.Strings;
import java.util.List;
import java.util.Objects;

public final class SessionConfig extends GeneratedMessageLite<SessionConfig, ProtoBuilder> implements ConfigProvider {
    private static final app.flags.SessionConfig defaultInstance;
    public static final int version = 0;
    private ProtoLiteMessage cachedValue;
    private app.flags.ConfigMessage4 listener;
    private ProtoList pages;
    private ProtoList entries;
    private ProtoList extras;
    private ProtoList tags;
    private ProtoListView codes;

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

    private int maxRetries;
    private int flags;
    private int retryCount;
    private int port;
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
        defaultInstance = new SessionConfig();
        GeneratedMessageLite.registerDefaultInstance(SessionConfig.class, defaultInstance);
    }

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
        Objects.requireNonNull(value);
        sessionConfig.extraFlags = sessionConfig.extraFlags | 0x4000;
        sessionConfig.hint = value;
    }

    public static void setUrl(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags | 0x200;
        sessionConfig.url = value;
    }

    public static void clearPages(app.flags.SessionConfig sessionConfig) {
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
            sessionConfig.codes = arrayList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        AbstractMessage.addAllCheckingNulls(values, sessionConfig.codes);
    }

    public static void setLanguage(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.extraFlags = sessionConfig.extraFlags | 0x2000;
        sessionConfig.language = value;
    }

    public static void removePage(app.flags.SessionConfig sessionConfig, int index) {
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
        AbstractMessage.addAllCheckingNulls(values, sessionConfig.pages);
    }

    public static void addAllTags(app.flags.SessionConfig sessionConfig, Iterable values) {
        ProtoList list;
        boolean mutable;
        list = sessionConfig.tags;
        mutable = list.isMutable();
        if(!mutable) {
            sessionConfig.tags = GeneratedMessageLite.growList(list);
        }
        AbstractMessage.addAllCheckingNulls(values, sessionConfig.tags);
    }

    public static void setRegion(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.extraFlags = sessionConfig.extraFlags | 4;
        sessionConfig.region = value;
    }

    public static void setPath(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
        sessionConfig.flags = sessionConfig.flags |  0x1000;
        sessionConfig.path = value;
    }

    public static void setEntryAt(app.flags.SessionConfig sessionConfig, int index, RecordMessage entry) {
        Objects.requireNonNull(entry);
        sessionConfig.ensureEntriesMutable();
        sessionConfig.entries.set(index, entry);
    }

    public static ProtoBuilder newBuilder() {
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
        Objects.requireNonNull(entry);
        sessionConfig.ensureEntriesMutable();
        sessionConfig.entries.add(entry);
    }

    public static void removeEntryAt(app.flags.SessionConfig sessionConfig, int index) {
        sessionConfig.ensureEntriesMutable();
        sessionConfig.entries.remove(index);
    }

    public final PageInfo getPage(int index) {
        return (PageInfo)this.pages.get(index);
    }

    // Generated-message operations, selected by operation index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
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
                return new RawMessageInfo(defaultInstance, info, objects);
            }
            case 3:
                return new SessionConfig();
            case 4:
                return new ProtoBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final void ensureEntriesMutable() {
        ProtoList list;
        boolean mutable;
        list = this.entries;
        mutable = list.isMutable();
        if(!mutable) {
            this.entries = GeneratedMessageLite.growList(list);
        }
    }

    public static app.flags.SessionConfig getDefaultInstance() {
        return app.flags.SessionConfig.defaultInstance;
    }

    public final int getEntriesCount() {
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
            this.pages = GeneratedMessageLite.growList(list);
        }
    }

    public final int getPagesCount() {
        return this.pages.size();
    }

    public static void clearEnabled(app.flags.SessionConfig sessionConfig) {
        sessionConfig.flags = sessionConfig.flags & -131073;
        sessionConfig.enabled = false;
    }

    public static void setEndTime(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.flags = sessionConfig.flags |  0x40000000;
        sessionConfig.endTime = value;
    }

    public static void setEmail(app.flags.SessionConfig sessionConfig, String value) {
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

    public static void setDefaultMode(app.flags.SessionConfig sessionConfig) {
        sessionConfig.flags = sessionConfig.flags |  1;
        sessionConfig.mode = 1;
    }

    public static void clearTtl(app.flags.SessionConfig sessionConfig) {
        sessionConfig.flags = sessionConfig.flags & -33;
        sessionConfig.ttl = 0L;
    }

    public static void setTtl(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.flags = sessionConfig.flags |  0x20;
        sessionConfig.ttl = value;
    }

    public static void setVerbose(app.flags.SessionConfig sessionConfig, boolean value) {
        sessionConfig.flags = sessionConfig.flags |  0x800000;
        sessionConfig.verbose = value;
    }

    public static void setPort(app.flags.SessionConfig sessionConfig, int value) {
        sessionConfig.flags = sessionConfig.flags |  0x2000000;
        sessionConfig.port = value;
    }

    public static void clearDescription(app.flags.SessionConfig sessionConfig) {
        sessionConfig.flags = sessionConfig.flags & -262145;
        sessionConfig.description = SessionConfig.defaultInstance.description;
    }

    public static void clearAuthor(app.flags.SessionConfig sessionConfig) {
        sessionConfig.flags = sessionConfig.flags & -257;
        sessionConfig.author = SessionConfig.defaultInstance.author;
    }

    public static void setMaxSize(app.flags.SessionConfig sessionConfig, int value) {
        sessionConfig.extraFlags = sessionConfig.extraFlags |  2;
        sessionConfig.maxSize = value;
    }

    public static void clearName(app.flags.SessionConfig sessionConfig) {
        sessionConfig.flags = sessionConfig.flags & -2097153;
        sessionConfig.name = SessionConfig.defaultInstance.name;
    }

    public static void setDefaultIdleTimeout(app.flags.SessionConfig sessionConfig) {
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
        sessionConfig.flags = sessionConfig.flags & -129;
        sessionConfig.summary = SessionConfig.defaultInstance.summary;
    }

    public static void setLastAccessTime(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.extraFlags = sessionConfig.extraFlags |  0x10;
        sessionConfig.lastAccessTime = value;
    }

    public static void setTitleDefault(app.flags.SessionConfig sessionConfig) {
        sessionConfig.flags = sessionConfig.flags |  0x40;
        sessionConfig.title = Strings.decode("", "");
    }

    public static void clearKeepAlive(app.flags.SessionConfig sessionConfig) {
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
        sessionConfig.flags = sessionConfig.flags & 0x0EFFFFFFF;
        sessionConfig.notes = SessionConfig.defaultInstance.notes;
    }

    public static void setStartTime(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.flags = sessionConfig.flags |  0x20000000;
        sessionConfig.startTime = value;
    }

    public static void clearLanguage(app.flags.SessionConfig sessionConfig) {
        sessionConfig.extraFlags = sessionConfig.extraFlags & -8193;
        sessionConfig.language = SessionConfig.defaultInstance.language;
    }

    public static void setCreatedTime(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.extraFlags = sessionConfig.extraFlags |  0x20;
        sessionConfig.createdTime = value;
    }

    public static void clearSubtitle(app.flags.SessionConfig sessionConfig) {
        sessionConfig.flags = sessionConfig.flags & 0x07FFFFFFF;
        sessionConfig.subtitle = SessionConfig.defaultInstance.subtitle;
    }

    public static void setMaxBytes(app.flags.SessionConfig sessionConfig, long value) {
        sessionConfig.flags = sessionConfig.flags |  8;
        sessionConfig.maxBytes = value;
    }

    public static void setName(app.flags.SessionConfig sessionConfig, String value) {
        sessionConfig.flags = sessionConfig.flags |  0x200000;
        sessionConfig.name = value;
    }

    public static void clearLabel(app.flags.SessionConfig sessionConfig) {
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
        return (this.flags & 8) != 0;
    }

    public final long getIdleTimeout() {
        return this.idleTimeout;
    }

    public final long getTtl() {
        return this.ttl;
    }

    public final boolean hasVerbose() {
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
        return (this.flags & 0x20000) != 0;
    }

    public final List getPages() {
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
        sessionConfig.entries = ObjectArrayList.EMPTY;
    }

    public static void addAllItems(app.flags.SessionConfig sessionConfig, Iterable values) {
        if (!sessionConfig.items.isMutable()) {
            sessionConfig.items = GeneratedMessageLite.growList(sessionConfig.items);
        }
        AbstractMessage.addAllCheckingNulls(values, sessionConfig.items);
    }

    public static void setVersion(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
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
        sessionConfig.ensureEntriesMutable();
        AbstractMessage.addAllCheckingNulls(values, sessionConfig.entries);
    }

    public static void clearSize(app.flags.SessionConfig sessionConfig) {
        sessionConfig.size = 0L;
    }

    public static void setTitle(app.flags.SessionConfig sessionConfig, String value) {
        Objects.requireNonNull(value);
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
        sessionConfig.categoryCode = value;
    }

    public final long getTotal() {
        return this.total;
    }

    public final int getOffset() {
        return this.offset;
    }
}
