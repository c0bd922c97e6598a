/*
 * Flag entry that parses its raw string value into a Double, logging and yielding null when the
 * text is not a number.
 */
package app.flags;

import android.util.Log;

import app.strings.Strings;

import javax.annotation.Nullable;

public final class DoubleConverter extends ConfigEntry {

  public DoubleConverter(FlagBuilder builder, Double defaultValue) {
    super(builder, Strings.decode("", ""), defaultValue);
  }

  @Override
  public final @Nullable Double parseValue(Object value) {
    Double parsed;
    try {
      // The cast needs a String; a null string makes parseDouble throw NullPointerException, which
      // this catch does not handle.
      parsed = Double.parseDouble((String) value);
    } catch (NumberFormatException e) {
      String key = getFlagName();
      String prefix = Strings.decode("", "");
      String separator = Strings.decode("", "");
      Log.e(Strings.decode("", ""), prefix + key + separator + value);
      parsed = null;
    }
    return parsed;
  }
}
