/*
 * Registers key managers and a converter with KeyRegistry once, when the class is first
 * initialized. The static block first instantiates each manager and reads the decoded text
 * constants, then calls installProviders. A GeneralSecurityException there becomes
 * ExceptionInInitializerError, which makes the class fail to load.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import stringtable.StringDecoder;

public final class SecurityBootstrap {
  public static final String PRIMARY_TEXT;
  public static final String SECONDARY_TEXT;

  static {
    new AdRequestSpec(0);
    PRIMARY_TEXT = StringDecoder.decode("", "");
    new AesGcmKeyManager();
    SECONDARY_TEXT = StringDecoder.decode("", "");
    new AesKeyManager();
    new AesKeyManager2();
    new CipherKeyManager();
    new AesGcmKeyManager2();
    new MacKeyManager();
    new SignatureKeyManager();
    int i = ProtoListMessage.FIELD_NUMBER;
    try {
      // Runs after the constants are set, so registration can rely on them.
      installProviders();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Registers in a fixed order: the converter and defaults, then two managers unconditionally.
   * When DebugState is enabled it returns right after those, skipping all the rest. Otherwise it
   * registers the remaining managers, one of which depends on the cipher probe.
   */
  public static void installProviders() throws GeneralSecurityException {
    KeyRegistry.registerConverter(new ClassTokenProvider());
    DefaultRegistrar.register();
    KeyRegistry.registerKeyManager(new AdRequestSpec(0), true);
    KeyRegistry.registerKeyManager(new AesGcmKeyManager(), true);
    if (DebugState.isEnabled()) {
      return;
    }
    KeyRegistry.registerKeyManager(new AesKeyManager2(), true);
    boolean hasProvider = false;
    try {
      // Probes for a cipher named by StringDecoder; a missing algorithm or padding leaves
      // hasProvider false instead of throwing.
      Cipher.getInstance(StringDecoder.decode("", ""));
      hasProvider = true;
    } catch (NoSuchAlgorithmException | NoSuchPaddingException ex) {}

    // Only registered when the cipher above is available on this device.
    if (hasProvider) {
      KeyRegistry.registerKeyManager(new AesKeyManager(), true);
    }
    KeyRegistry.registerKeyManager(new MacKeyManager(), true);
    KeyRegistry.registerKeyManager(new CipherKeyManager(), true);
    KeyRegistry.registerKeyManager(new AesGcmKeyManager2(), true);
    KeyRegistry.registerKeyManager(new SignatureKeyManager(), true);
  }
}
