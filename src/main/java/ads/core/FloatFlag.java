/*
 * Float config value that reads its key from JSON, SharedPreferences or a Bundle, falling back to
 * defaultValue when the key is absent, and writes a value back through a preferences editor.
 */
package ads.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.stringtable.StringDecoder;

import org.json.JSONObject;

public final class FloatFlag extends ConfigValue {
  public FloatFlag(String key, Float defaultValue) {
    super(1, key, defaultValue);
  }

  @Override
  public final Object readFromJson(JSONObject jsonObject) {
    // optDouble yields a double, narrowed back to float, and the Float default is unboxed for the
    // call.
    return (float) jsonObject.optDouble(key, (Float) defaultValue);
  }

  @Override
  public final Object readFromPrefs(SharedPreferences sharedPreferences) {
    return sharedPreferences.getFloat(key, (Float) defaultValue);
  }

  // Bundle keys carry a prefix in front of the flag key.
  @Override
  public final Object readFromBundle(Bundle bundle) {
    // The containsKey check is needed because getFloat alone would return 0 rather than
    // defaultValue.
    return !bundle.containsKey(StringDecoder.decode("", "").concat(key))
        ? defaultValue
        : bundle.getFloat(StringDecoder.decode("", "").concat(key));
  }

  @Override
  public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
    // The value must be a Float, or the cast fails.
    editor.putFloat(key, (float) value);
  }
}
