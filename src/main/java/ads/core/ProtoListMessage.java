/*
 * Deprecated protobuf-lite style message holding a string and a repeated list of ProtoListEntry.
 * dynamicMethod answers the runtime's requests for initialization status, schema, new instances,
 * builders and the default instance. The static block creates and registers that default instance.
 */
package ads.core;

import static strings.StringDecoder.decode;

import java.util.List;

@Deprecated
public final class ProtoListMessage extends GeneratedMessage<ProtoListMessage, RequestBuilder7> implements MessageLite {

    private String zze = "";
    public static final int FIELD_NUMBER = 0;

    /**
     * Starts as the shared empty list, so getItemsList returns an empty list, not null, for a
     * fresh message.
     */
    private ProtectedList<ProtoListEntry> zzf = (ProtectedList<ProtoListEntry>) (ProtectedList) ObjectArrayList.EMPTY;

    private static final ProtoListMessage DEFAULT_INSTANCE;

    public static ProtoListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // Method codes start at 1, so subtracting 1 maps them to cases 0 to 5; for example code 4
    // reaches case 3 and builds a new message. Code 2 and unknown codes return null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        // The schema pairs the encoded info string with field entries, with ProtoListEntry given
        // as the element class of the repeated field.
        return new MessageInfo(
            DEFAULT_INSTANCE,
            decode("", ""),
            new Object[] {decode("", ""),
                decode("", ""),
                ProtoListEntry.class});
      case 3:
        return new ProtoListMessage();
      case 4:
        return new RequestBuilder7();
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

    static {
    ProtoListMessage defaultInstance = new ProtoListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration makes the default instance available by class before any message of this type
    // is parsed or built.
    GeneratedMessage.registerDefaultInstance(ProtoListMessage.class, defaultInstance);
  }

    public static ProtoListMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

    public final List<ProtoListEntry> getItemsList() {
    return zzf;
  }
}
