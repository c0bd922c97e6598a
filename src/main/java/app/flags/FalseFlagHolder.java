package app.flags;

import app.flags.Lookup;

/** Boolean flag read through a {@link FlagBuilder}, created with {@code false}. */
public final class FalseFlagHolder implements EnabledCheck {

  public static final ConfigEntry FLAG =
      new FlagBuilder(
              null,
              UriFactory.parseUri(Lookup.lookup("", "")),
              false,
              true)
          .booleanFlag(Lookup.lookup("", ""), false);

  @Override
  public boolean isEnabled() {
    return (Boolean) FLAG.getValue();
  }
}
