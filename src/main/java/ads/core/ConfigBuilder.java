/*
 * Builds a SignalList message; addItem builds the given item builder and appends its message,
 * calling copyOnWrite first when this builder was already built.
 */
package ads.core;

import com.google.android.gms.internal.ads.Oou3007ooou3007o_2;

public final class ConfigBuilder extends MessageBuilderBase<SignalList, ConfigBuilder> {
  public ConfigBuilder() {
    super(SignalList.getDefaultInstance());
  }

  public final ConfigBuilder addItem(ConfigBuilder14 configBuilder14) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SignalList.addItem(instance, configBuilder14.build());
    return this;
  }

  public ConfigBuilder(Oou3007ooou3007o_2 marker) {
    super(SignalList.getDefaultInstance());
  }
}
