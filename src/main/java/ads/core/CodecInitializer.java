package ads.core;

import java.security.GeneralSecurityException;

public final class CodecInitializer {

  @Deprecated
  public static final ProtoListMessage SETTINGS;

  static {
    new AdRequestSpec(1);
    new AeadKeyManager();
    SETTINGS = ProtoListMessage.defaultInstance();
    int i = ProtoListMessage.FIELD_NUMBER;
    try {
      KeyRegistry.registerFactory(new ValueFactory());
      KeyRegistry.registerFactory(new MessageFactory());
      SecurityBootstrap.installProviders();
      if (!DebugState.isEnabled()) {
        KeyRegistry.registerKeyManager(new AeadKeyManager(), new AdRequestSpec(1), true);
      }
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
