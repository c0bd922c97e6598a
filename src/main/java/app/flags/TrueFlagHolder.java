package app.flags;

import app.flags.Lookup;

/** Boolean flag read through a {@link FlagBuilder}, created with {@code true}. */
public final class TrueFlagHolder implements FlagSource {

  public static final FlagValue2 FLAG =
      new FlagBuilder(
              null,
              UriCache.parseUri(Lookup.lookup("", "")),
              false,
              true)
          .booleanFlag(Lookup.lookup("", ""), true);

  @Override
  public boolean isEnabled() {
    return (Boolean) FLAG.getValue();
  }
}
