/*
 * Runs once at class load: registers a converter and, unless debug state is enabled, an HMAC key
 * manager in the key registry, and exposes a decoded template name.
 */
package ads.core;

import app.strings.XorCodec;

import java.security.GeneralSecurityException;

public final class AeadConfigHolder {
  public static final String keyTemplateName;

  static {
    new HmacKeyManager();
    keyTemplateName = XorCodec.decode("", "");
    int configId = ProtoListMessage.FIELD_NUMBER;
    try {
      KeyRegistry.registerConverter(new ClassTokenProvider());
      if (!DebugState.isEnabled()) {
        KeyRegistry.registerKeyManager(new HmacKeyManager(), true);
      }

    } catch (GeneralSecurityException e) {
      // A registration failure stops class loading.
      throw new ExceptionInInitializerError(e);
    }
  }
}
