/*
 * Builder for ConfigMessage11 that both constructors seed with the message's default instance.
 */
package ads.core;

import app.support.util.AndroidCompat;

public final class ConfigBuilder5 extends MessageBuilderBase<ConfigMessage11, ConfigBuilder5> {
   public ConfigBuilder5() {
      super(ConfigMessage11.getDefaultInstance());
   }

   public ConfigBuilder5(AndroidCompat androidCompat) {
      super(ConfigMessage11.getDefaultInstance());
   }
}
