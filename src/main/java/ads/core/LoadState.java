/*
 * A protocol-buffer-style message whose fields change only through static setters, each also
 * recording presence in one bit of bitField. dynamicMethod gives the runtime its default instance,
 * new instances, builders and message info, and the static block registers the default instance
 * when the class loads. Getters return the stored fields directly, and the bytes come from
 * toByteArray.
 */
package ads.core;

import strings.StringDecoder;

/** The signal message that collectors fill in: label, tag (the advertising id), counters and times. */
public final class LoadState extends GeneratedMessage<LoadState, RequestBuilder10> implements MessageLite {
    /**
     * The single default instance: getDefaultInstance returns it, parsing starts from it, and new
     * builders are made from it.
     */
    private static final LoadState DEFAULT_INSTANCE = new LoadState();
    /**
     * Presence bits, one per setter, from label 1 and tag 2 up to reflectedValue 8388608. Setting
     * label and then timeout leaves 1 | 8 = 9.
     */
    private int bitField;
    /**
     * String fields start as empty strings rather than null, so their getters return null only if
     * a setter stored null.
     */
    private String label = "";
    private String tag = "";
    private int count;
    private long timeout;
    private long timestamp;
    private long elapsed;
    private boolean limitAdTracking;
    private int index;
    private String adId = "";
    private int status;
    private String value = "";
    private String signature = "";
    private long signatureTime;
    private String checksum = "";
    private String certificate = "";
    private String token = "";
    private long counter;
    private long counterElapsed;
    private long counterBase;
    private long visibleDuration;
    private long viewStartTime;
    private long viewEndTime;
    private String viewDescription = "";
    private String packageKey = "";
    private long reflectedValue;

    static {
        GeneratedMessage.registerDefaultInstance(LoadState.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int dynamicMethod, Object unused, Object unused2) {
        // Switches on dynamicMethod - 1. A request of 1 gives the byte 1, 3 the message info, 4 a
        // new message, 5 a new RequestBuilder10, and 6 the default instance. A request of 2 or any
        // other value falls to default and gives null.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")});
            case 3:
                return new LoadState();
            case 4:
                return new RequestBuilder10();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static LoadState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LoadState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        // Parses the whole array from offset 0 against the default instance. A null array throws
        // NullPointerException at data.length before any parsing starts.
        return GeneratedMessage.parseFromBytes(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
    }

    /** An empty message. */
    public static LoadState create() {
        return new LoadState();
    }

    public static RequestBuilder10 newRequestBuilder() {
        // Casts to RequestBuilder10, the builder type that the builder case of dynamicMethod
        // creates.
        return (RequestBuilder10) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setLabel(LoadState message, String value) {
        message.bitField |= 1;
        message.label = value;
    }

    public static void setTag(LoadState message, String value) {
        message.bitField |= 2;
        message.tag = value;
    }

    public static void setCount(LoadState message, int value) {
        message.bitField |= 4;
        message.count = value;
    }

    public static void setTimeout(LoadState message, long value) {
        message.bitField |= 8;
        message.timeout = value;
    }

    public static void setTimestamp(LoadState message, long value) {
        message.bitField |= 16;
        message.timestamp = value;
    }

    public static void setElapsed(LoadState message, long value) {
        message.bitField |= 32;
        message.elapsed = value;
    }

    public static void setLimitAdTracking(LoadState message, boolean value) {
        message.bitField |= 64;
        message.limitAdTracking = value;
    }

    public static void setAdId(LoadState message, String value) {
        message.bitField |= 128;
        message.adId = value;
    }

    /**
     * setValue uses bit 512 and setStatus uses bit 256. isValid tests 512, so only setValue, never
     * setStatus, makes it true.
     */
    public static void setValue(LoadState message, String value) {
        message.bitField |= 512;
        message.value = value;
    }

    public static void setStatus(LoadState message, int value) {
        message.bitField |= 256;
        message.status = value;
    }

    public static void setSignature(LoadState message, String value) {
        message.bitField |= 1024;
        message.signature = value;
    }

    public static void setSignatureTime(LoadState message, long value) {
        message.bitField |= 2048;
        message.signatureTime = value;
    }

    public static void setChecksum(LoadState message, String value) {
        message.bitField |= 4096;
        message.checksum = value;
    }

    public static void setCertificate(LoadState message, String value) {
        message.bitField |= 8192;
        message.certificate = value;
    }

    public static void setToken(LoadState message, String value) {
        message.bitField |= 16384;
        message.token = value;
    }

    /** The value a timed counter read, with its distance from the counter's base and the base itself. */
    public static void setCounter(LoadState message, long value) {
        message.bitField |= 32768;
        message.counter = value;
    }

    public static void setCounterElapsed(LoadState message, long value) {
        message.bitField |= 65536;
        message.counterElapsed = value;
    }

    public static void setCounterBase(LoadState message, long value) {
        message.bitField |= 131072;
        message.counterBase = value;
    }

    /** How long the ad view has been visible, in milliseconds. */
    public static void setVisibleDuration(LoadState message, long value) {
        message.bitField |= 262144;
        message.visibleDuration = value;
    }

    /** When the reflected view reader started and ended, and the view's layout description. */
    public static void setViewStartTime(LoadState message, long value) {
        message.bitField |= 524288;
        message.viewStartTime = value;
    }

    public static void setViewEndTime(LoadState message, long value) {
        message.bitField |= 1048576;
        message.viewEndTime = value;
    }

    public static void setViewDescription(LoadState message, String value) {
        message.bitField |= 2097152;
        message.viewDescription = value;
    }

    /** The Base64 value read for the app's package (PackageNameInitializer). */
    public static void setPackageKey(LoadState message, String value) {
        message.bitField |= 4194304;
        message.packageKey = value;
    }

    /** The value a reflected static method gave (ReflectiveLongTask reads it once per process). */
    public static void setReflectedValue(LoadState message, long value) {
        message.bitField |= 8388608;
        message.reflectedValue = value;
    }

    /** Whether a value was stored (setValue). */
    public final boolean isValid() {
        return (bitField & 512) != 0;
    }

    public final String getValue() {
        return value;
    }

    public static void applyState(LoadState message, boolean limitAdTracking) {
        // Only forwards to setLimitAdTracking, so it also sets bit 64.
        setLimitAdTracking(message, limitAdTracking);
    }

    /** Marks the tag as an advertising id that was read. */
    public static void markIdSet(LoadState message) {
        // Sets bit 128, the same bit setAdId sets, but stores nothing, so adId keeps whatever
        // value it already held.
        message.bitField |= 128;
    }

    public static void finishState(LoadState message) {
        // Same effect as markIdSet: bitField is the only field it changes.
        markIdSet(message);
    }

    public final boolean hasId() {
        // Tests bit 2, which only setTag sets; getId returns that tag field, not adId.
        return (bitField & 2) != 0;
    }

    public final String getId() {
        return tag;
    }

    public final String getLabel() {
        return label;
    }

    public final int getCount() {
        return count;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final long getDuration() {
        // Returns the elapsed field that setElapsed stores.
        return elapsed;
    }

    public final int getIndex() {
        return index;
    }

    public final boolean getLimitAdTracking() {
        return limitAdTracking;
    }

    public final byte[] getBytes() {
        // Returns the result of toByteArray; toBytes is the same call under another name.
        return toByteArray();
    }

    public final byte[] toBytes() {
        return getBytes();
    }
}
