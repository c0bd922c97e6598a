/*
 * Builds a cipher primitive from a key message. It looks up a provider by the key's provider key,
 * creates a cipher from that provider, and wraps the cipher with the key's prefix.
 */
package ads.core;

import java.security.GeneralSecurityException;

public final class ViewTrackingFactory extends PrimitiveFactory2 {

  public ViewTrackingFactory(Class cls) {
    super(cls);
  }

  @Override
  public final Object getPrimitive(Object obj) throws GeneralSecurityException {
    ViewTrackingMessage tracking = (ViewTrackingMessage) obj;
    CipherOperation cipher = ProviderRegistry.getProvider(tracking.getDetails().getProviderKey())
        .create();
    // The provider key and the prefix both come from the same details entry of the message.
    return new PrefixedCipher(tracking.getDetails().getPrefix(), cipher);
  }
}
