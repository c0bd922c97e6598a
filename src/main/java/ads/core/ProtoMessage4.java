/*
 * Protobuf-lite style message with one int field and a single shared default instance that is
 * registered when the class loads. parseFrom delegates to the generated-message parser using that
 * default instance. dynamicMethod answers numbered runtime requests with an init flag, message
 * info, new instances, a SchemaAdapter or the default instance.
 */
package ads.core;

public final class ProtoMessage4 extends GeneratedMessage<ProtoMessage4, SchemaAdapter> implements
   ConfigProvider2 {
  private static final ProtoMessage4 DEFAULT_INSTANCE;
  private int zze;

  static {
    DEFAULT_INSTANCE = new ProtoMessage4();
    // Registering in the static block makes the default instance known to GeneratedMessage before
    // any parse uses it.
    GeneratedMessage.registerDefaultInstance(ProtoMessage4.class, ProtoMessage4.DEFAULT_INSTANCE);
  }

  public ProtoMessage4() {
  }

  public static ProtoMessage4 parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) {
    return GeneratedMessage.parsePartialFrom(
        ProtoMessage4.DEFAULT_INSTANCE,
        data, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // method codes start at 1
    return switch (method - 1) {
      // Method code 1 reaches this case and yields 1; code 2 has no case and yields null through
      // default, as do unknown codes.
      case 0 -> (byte) 1;
      case 2 -> {
        Object[] objects = {
           StringTable.StringDecoder.decode("", "")
        };
        yield new MessageInfo(
           ProtoMessage4.DEFAULT_INSTANCE, "", objects);
      }
      case 3 -> new ProtoMessage4();
      case 4 -> new SchemaAdapter(1);
      case 5 -> ProtoMessage4.DEFAULT_INSTANCE;
      default -> null;
    };
  }

  public static ProtoMessage4 getDefaultInstance() {
    return ProtoMessage4.DEFAULT_INSTANCE;
  }

  public static ProtoMessage4 getFallbackInstance() {
    return ProtoMessage4.DEFAULT_INSTANCE;
  }

}
