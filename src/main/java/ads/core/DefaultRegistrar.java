/*
 * Registers MAC key support when the class loads, turning a GeneralSecurityException into
 * ExceptionInInitializerError so loading fails.
 */
package ads.core;

import java.security.GeneralSecurityException;

public final class DefaultRegistrar {
    static {
        new MacKeyManager();
        int i = ProtoListMessage.FIELD_NUMBER;
        try {
            register();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void register() throws GeneralSecurityException {
        KeyRegistry.registerFactory(new ProtoFactory());
        KeyRegistry.registerKeyManager(new MacKeyManager(), true);
        // ProtoFactory and MacKeyManager are always registered, AesCmacKeyManager only when
        // DebugState is not enabled.
        if (DebugState.isEnabled()) {
            return;
        }
        KeyRegistry.registerKeyManager(new AesCmacKeyManager(), true);
    }
}
