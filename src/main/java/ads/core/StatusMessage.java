/*
 * Generated message with two int fields, count and kind. Its single default instance is created
 * and registered in the static block, and builders come from that instance. The static setters
 * write fields directly on a given message. kind is stored through AlgorithmCodec.forNumber and
 * read back through AlgorithmCodec.decode.
 */
package ads.core;

import app.text.StringDecoder;

public final class StatusMessage
    extends GeneratedMessage<StatusMessage, ConfigBuilder13>
    implements MessageLite {
  private static final StatusMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new StatusMessage();
    GeneratedMessage.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
  }

  public final int getCount() {
    return count;
  }

  /** The hash of the HMAC: {@link #getKind()} under the name the primitive factories use. */
  public final int getVariant() {
    return getKind();
  }

  /** The tag size of the HMAC: {@link #getCount()} under the name the primitive factories use. */
  public final int getBitField0() {
    return getCount();
  }

  public final int getKind() {
    int result = AlgorithmCodec.decode(kind);
    // A decoded value of 0 reads as 1, so getKind never returns 0.
    return result == 0 ? 1 : result;
  }
  private int count;
  private int kind;
  
  // Dispatches on the index of the runtime operation requested.
  @Override
  public final Object dynamicMethod(int method, Object first, Object second) {
    // Cases use the requested index minus one. Case 0 returns byte 1 and case 1 returns null. Case
    // 2 builds field info naming two decoded strings, case 3 a new message, case 4 a builder and
    // case 5 the default instance. Any other index returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects1 = new Object[] {
            StringDecoder.decode("", ""), 
            StringDecoder.decode("", "")
        };
        return new MessageInfo(
            DEFAULT_INSTANCE,
            "", 
            objects1);
      case 3:
        return new StatusMessage();
      case 4:
        return new ConfigBuilder13(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  public static ConfigBuilder13 newBuilder() {
    return (ConfigBuilder13) DEFAULT_INSTANCE.createBuilder();
  }
  
  public static StatusMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same shared instance as getDefaultInstance, not a new object.
   */
  public static StatusMessage getDefaultInstanceCopy() {
    return DEFAULT_INSTANCE;
  }

  public static void setCount(StatusMessage message, int value) {
    message.count = value;
  }

  public static void setKind(StatusMessage message, int value) {
    message.kind = AlgorithmCodec.forNumber(value);
  }
}
