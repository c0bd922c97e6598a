package app.flags;

import app.flags.Lookup;

/** Boolean flag read through a {@link FlagBuilder}, created with {@code true}. */
public final class TrueFlagHolder implements EnabledCheck {

  public static final ConfigEntry FLAG =
      new FlagBuilder(
              null,
              UriFactory.parseUri(Lookup.lookup("", "")),
              false,
              true)
          .booleanFlag(Lookup.lookup("", ""), true);

  @Override
  public boolean isEnabled() {
    return (Boolean) FLAG.getValue();
  }
}
