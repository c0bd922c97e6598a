/*
 * Builds a CountMessage through setCount, which calls copyOnWrite first when the builder was
 * already built; both constructors start from the default instance.
 */
package ads.core;

import com.google.android.gms.internal.ads.Oou3007ooou3007o_2;

public final class IntConfigBuilder extends MessageBuilderBase<CountMessage, IntConfigBuilder> {
  public IntConfigBuilder() {
    super(CountMessage.getDefaultInstance());
  }

  public final IntConfigBuilder setCount(int i) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    CountMessage.setCount(instance, i);
    return this;
  }

  public IntConfigBuilder(Oou3007ooou3007o_2 marker) {
    super(CountMessage.getDefaultInstance());
  }
}
