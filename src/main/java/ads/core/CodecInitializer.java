/*
 * Does crypto setup once when the class loads: stores a default ProtoListMessage as SETTINGS,
 * registers two factories, installs providers, and registers AesGcmKeyManager3 for
 * AdRequestSpec(1) unless DebugState is enabled.
 */
package ads.core;

import java.security.GeneralSecurityException;

public final class CodecInitializer {

  @Deprecated
  public static final ProtoListMessage SETTINGS;

  static {
    new AdRequestSpec(1);
    new AesGcmKeyManager3();
    SETTINGS = ProtoListMessage.defaultInstance();
    int i = ProtoListMessage.FIELD_NUMBER;
    try {
      KeyRegistry.registerFactory(new ValueFactory());
      KeyRegistry.registerFactory(new MessageFactory());
      SecurityBootstrap.installProviders();
      if (!DebugState.isEnabled()) {
        KeyRegistry.registerKeyManager(new AesGcmKeyManager3(), new AdRequestSpec(1), true);
      }
    } catch (GeneralSecurityException e) {
      // A setup failure aborts class loading, so later uses of the class fail as well.
      throw new ExceptionInInitializerError(e);
    }
  }
}
