/*
 * Reads one boolean setting by the inherited key from a JSON object, shared preferences or a
 * Bundle, and writes it back through a preferences editor. Each read falls back to the inherited
 * default when the key is absent.
 */
package ads.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.strings.Strings;

import org.json.JSONObject;

public final class BooleanFlag extends ConfigValue {
  @Override
  public final Object readFromJson(final JSONObject json) {
    // optBoolean also falls back to the default when the stored value cannot be read as a boolean.
    return json.optBoolean(key, ((Boolean) defaultValue).booleanValue());
  }

  @Override
  public final Object readFromPrefs(final SharedPreferences prefs) {
    return prefs.getBoolean(key, (Boolean) defaultValue);
  }

  @Override
  public final Object readFromBundle(final Bundle bundle) {
    // Bundle entries are stored under a prefixed form of the key.
    String prefix = Strings.XorCodec.decode("", "");
    // An empty key makes the lookup use a fresh copy of the prefix alone instead of a
    // concatenation.
    if (bundle.containsKey(key.length() != 0 ? prefix.concat(key) : new String(prefix))) {
      String valuePrefix = Strings.XorCodec.decode("", "");
      return bundle.getBoolean(key.length() != 0 ? valuePrefix.concat(key) : new String(valuePrefix));
    }
    return (Boolean) defaultValue;
  }

  @Override
  public final void writeToEditor(final SharedPreferences.Editor editor, final Object value) {
    Boolean flag = (Boolean) value;
    editor.putBoolean(key, flag);
  }

  public BooleanFlag(final int id, final String key, final Boolean defaultValue) {
    super(id, key, defaultValue);
  }
}
