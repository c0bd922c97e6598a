package ads.core;

import app.strings.XorCodec;

import java.security.GeneralSecurityException;

public final class AeadConfigHolder {
  public static final String keyTemplateName;

  static {
    new HmacKeyManager();
    keyTemplateName = XorCodec.decode("", "");
    int configId = RegistryConfig.DEFAULT_ID;
    try {
      KeyRegistry.registerWrapper(new KeyWrapper());
      if (!DebugState.isEnabled()) {
        KeyRegistry.registerKeyManager(new HmacKeyManager(), true);
      }

    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
