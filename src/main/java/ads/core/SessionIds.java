/*
 * Builds one process-wide instance eagerly in the static block. It holds device helpers, a set of
 * client factories, a Random, a fixed config parcel and a decimal session id derived from a fresh
 * random UUID.
 */
package ads.core;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

/** Holds the shared helpers and a random per-process session id. */
public final class SessionIds {

  public static final SessionIds INSTANCE;

  public final AdDeviceUtils idGenerator;

  public final ClientFactories sessionFactory;

  public final String sessionId;

  public final AdConfigParcel config;

  public final Random random;

  static {
    try {
      INSTANCE = new SessionIds();
    } catch (Throwable thrown) {
      // The constructor's checked exception cannot be thrown directly from a static block, so
      // sneakyThrow rethrows it unchanged and class initialization fails.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Creates the helpers and derives the session id from a random UUID.
   *
   * @throws NoSuchAlgorithmException declared by the digest lookup.
   */
  public SessionIds() throws NoSuchAlgorithmException {
    idGenerator = new AdDeviceUtils();
    sessionFactory = new ClientFactories(
        new ClientCreator(),
        new BinderProxyFactory(),
        new ClientStubFactory(),
        new BinderProxyFactory2(),
        new CodeUtilsHolder(),
        new FlagFactory(),
        new ServiceInterfaceAdapter());
    final UUID x = UUID.randomUUID();
    final byte[] xx = BigInteger.valueOf(x.getLeastSignificantBits()).toByteArray();
    final byte[] yy = BigInteger.valueOf(x.getMostSignificantBits()).toByteArray();
    // Fallback id: the low 64 bits read as unsigned, so bits of -1 give toByteArray {0xFF} and the
    // string "255".
    String serial = new BigInteger(1, xx).toString();

    // Each pass hashes the low bytes, then the high bytes; if the algorithm lookup fails, serial
    // keeps its fallback.
    for (int i = 0; i < 2; ++i) {
      try {
        final MessageDigest hashAlgo =
            MessageDigest.getInstance(
                StringTable.StringDecoder.decode(
                    "",
                    ""));
        hashAlgo.update(xx);
        hashAlgo.update(yy);
        final byte[] raw = hashAlgo.digest();
        final byte[] id = new byte[8];
        // Keeps the first 8 digest bytes read as an unsigned number, so the id has at most 20
        // decimal digits.
        System.arraycopy(raw, 0, id, 0, 8);
        serial = new BigInteger(1, id).toString();
      } catch (NoSuchAlgorithmException e) {
      }
    }
    sessionId = serial;
    config = new AdConfigParcel(
        0, 214106000, true, false, false);
    random = new Random();
  }

  /** Rethrows a checked exception from the static initializer unchanged. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
