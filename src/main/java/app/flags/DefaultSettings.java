/*
 * A builder started from ProtoConfig's default instance. The second constructor ignores its
 * argument and delegates to the first.
 */
package app.flags;

import androidx.savedstate.O8u3007oO8u300788_2;

public final class DefaultSettings extends AbstractMessageBuilder implements ConfigProvider {
  public DefaultSettings() {
    super(ProtoConfig.getDefaultInstance());
  }

  public DefaultSettings(O8u3007oO8u300788_2 collectionUtils) {
    this();
  }
}
