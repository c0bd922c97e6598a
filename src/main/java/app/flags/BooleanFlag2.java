/*
 * At class load, registers several flags on one parsed URI through a FlagBuilder. It keeps only
 * one boolean flag, which defaults to false, and isEnabled reports its current value.
 */
package app.flags;

import android.net.Uri;

import app.strings.XorCodec;

public final class BooleanFlag2 implements FlagProvider {
  public static final ConfigEntry FLAG;

  static {
    Uri uri = UriFactory.parseUri(XorCodec.decode("", ""));
    FlagBuilder builder = new FlagBuilder(null, uri, false, true);
    builder.booleanFlag(XorCodec.decode("", ""), true);
    builder.booleanFlag(XorCodec.decode("", ""), true);
    // Only this flag's entry is kept. The other flags are registered on the builder but not
    // stored.
    FLAG = builder.booleanFlag(XorCodec.decode("", ""), false);
    builder.longFlag(XorCodec.decode("", ""), 0L);
  }

  @Override
  public final boolean isEnabled() {
    return (Boolean) FLAG.getValue();
  }
}
