/*
 * String counterpart of BooleanFlag with the id fixed at 1. It reads a setting by key from JSON,
 * preferences or a Bundle, falls back to the default, and writes the setting through a preferences
 * editor.
 */
package ads.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.strings.Strings;

import org.json.JSONObject;

public final class StringFlag extends ConfigValue {
  @Override
  public final Object readFromJson(final JSONObject json) {
    // optString returns the default only for a missing key; a value of another type comes back in
    // its text form.
    return json.optString(key, (String) defaultValue);
  }

  @Override
  public final Object readFromPrefs(final SharedPreferences prefs) {
    return prefs.getString(key, (String) defaultValue);
  }

  @Override
  public final Object readFromBundle(final Bundle bundle) {
    // Bundle entries are stored under a prefixed form of the key.
    String prefix = Strings.XorCodec.decode("", "");
    if (bundle.containsKey(key.length() != 0 ? prefix.concat(key) : new String(prefix))) {
      String valuePrefix = Strings.XorCodec.decode("", "");
      return bundle.getString(key.length() != 0 ? valuePrefix.concat(key) : new String(valuePrefix));
    }
    // A bundle that holds only the unprefixed key still yields the default.
    return (String) defaultValue;
  }

  @Override
  public final void writeToEditor(final SharedPreferences.Editor editor, final Object value) {
    String text = (String) value;
    editor.putString(key, text);
  }

  public StringFlag(final String key, final String defaultValue) {
    super(1, key, defaultValue);
  }
}
