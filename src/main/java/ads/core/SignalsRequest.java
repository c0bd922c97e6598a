/*
 * Protobuf-lite style message with three int fields tracked by a presence bitmask. The static
 * setters write a value and set its bit. newBuilder starts from the registered default instance,
 * and dynamicMethod serves the runtime's requests.
 */
package ads.core;

import static strings.StringDecoder.decode;

public final class SignalsRequest extends GeneratedMessage<SignalsRequest, OverlayConfigBuilder> implements MessageLite {

    /**
     * Presence bits: 1 marks zzf, 2 marks zzg and 4 marks zzh.
     */
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;

    private static final SignalsRequest DEFAULT_INSTANCE;

    public static OverlayConfigBuilder newBuilder() {
    return (OverlayConfigBuilder) (DEFAULT_INSTANCE.createBuilder());
  }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // Code minus 1 picks the case: code 6 returns the default instance, code 5 a new builder, and
    // code 2 or unknown codes return null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        // The schema lists the encoded info string followed by one entry for each name the runtime
        // needs for the bitmask and the three int fields.
        return new MessageInfo(
            DEFAULT_INSTANCE,
                decode("", ""),
            new Object[] {
                decode("", ""),
                    decode("", ""),
                    decode("", ""),
                    decode("", "")
            });
      case 3:
        return new SignalsRequest();
      case 4:
        return new OverlayConfigBuilder();
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

    static {
    SignalsRequest signalsRequest = new SignalsRequest();
    DEFAULT_INSTANCE = signalsRequest;
    GeneratedMessage.registerDefaultInstance(SignalsRequest.class, signalsRequest);
  }

    public static SignalsRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

    public static void setFirstInt(SignalsRequest signalsRequest, int value) {
    // OR keeps bits set earlier; setting the first and then the third value leaves zze at 1 | 4 =
    // 5.
    signalsRequest.zze |= 1;
    signalsRequest.zzf = value;
  }

    public static void setSecondInt(SignalsRequest signalsRequest, int value) {
    signalsRequest.zze |= 2;
    signalsRequest.zzg = value;
  }

    public static void setThirdInt(SignalsRequest signalsRequest, int value) {
    signalsRequest.zze |= 4;
    signalsRequest.zzh = value;
  }
}
