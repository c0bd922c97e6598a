/*
 * A generated-message type with an optional SignalRequest and three int fields. The runtime
 * reaches it through dynamicMethod, which returns message info, new instances, a builder or the
 * shared default. The getters turn the stored ints into the values callers see. 1 stands in
 * whenever the decoded or mapped value would be 0, and the shared default stands in for an unset
 * SignalRequest.
 */
package ads.core;

import app.strings.Strings;

public final class EventConfig extends GeneratedMessage<EventConfig, Builder> implements MessageLite {
    private static final EventConfig DEFAULT_INSTANCE;
    private SignalRequest zze;
    private int zzf;
    private int zzg;
    private int zzh;

    @Override // ads.core.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The method code is 1-based. Code 1 returns the byte 1, code 4 a new empty EventConfig,
        // code 5 a Builder and code 6 the default. Code 2 and any unknown code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{Strings.read("", ""), Strings.read("", ""), Strings.read("", ""), Strings.read("", "")});
            case 3:
                return new EventConfig();
            case 4:
                return new Builder(2);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static EventConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A decoded value of 0 is reported as 1, so this never returns 0. For example, zzh decoding to
     * 0 gives 1, and decoding to 3 gives 3.
     */
    public final int getBits() {
        int normalize = AlgorithmCodec.decode(this.zzh);
        if (normalize == 0) {
            return 1;
        }
        return normalize;
    }

    public final int getCount() {
        return this.zzg;
    }

    /**
     * Never returns null, because an unset zze yields the shared default. Use hasOptions to tell
     * an unset field from a default one.
     */
    public final SignalRequest getOptions() {
        SignalRequest signalRequest = this.zze;
        return signalRequest == null ? SignalRequest.getDefaultInstance() : signalRequest;
    }

    public final boolean hasOptions() {
        return this.zze != null;
    }

    /**
     * Stored values 0 to 3 map to 2 to 5. Any other stored value falls to 0 in the switch and is
     * then reported as 1, so zzf of 7 returns 1.
     */
    public final int getKind() {
        int kind;
        switch (this.zzf) {
            case 0:
                kind = 2;
                break;
            case 1:
                kind = 3;
                break;
            case 2:
                kind = 4;
                break;
            case 3:
                kind = 5;
                break;
            default:
                kind = 0;
                break;
        }
        if (kind == 0) {
            return 1;
        }
        return kind;
    }

    static {
        // The static block creates and registers the default when the class loads, so
        // getDefaultInstance never returns null.
        EventConfig eventConfig = new EventConfig();
        DEFAULT_INSTANCE = eventConfig;
        GeneratedMessage.registerDefaultInstance(EventConfig.class, eventConfig);
    }
}
