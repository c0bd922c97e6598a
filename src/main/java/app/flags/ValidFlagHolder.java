package app.flags;

import app.flags.Lookup;

/**
 * Boolean flag read through a copied {@link FlagBuilder}; {@link #isEmpty()} always returns true.
 */
public final class ValidFlagHolder implements Checkable {

  public static final ConfigEntry FLAG =
      new FlagBuilder(
              null,
              UriFactory.parseUri(Lookup.lookup("", "")),
              true,
              false)
          .copyWithoutName()
          .booleanFlag(Lookup.lookup("", ""), false);

  @Override
  public boolean isValid() {
    return (Boolean) FLAG.getValue();
  }

  @Override
  public boolean isEmpty() {
    return true;
  }
}
