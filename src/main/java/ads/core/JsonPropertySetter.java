package ads.core;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.StringTable;
import app.util3.AppLog;
import app.util3.BundleJsonUtils;

public final class JsonPropertySetter implements ValueCallback2 {
  public final int mode;

  public final JSONObject json;

  /**
   * Creates a new action which, in mode 0, merges {@code json} into a child object of the received
   * {@link JSONObject} and, in any other mode, sets it as a property of the received one.
   *
   * @param json the {@link JSONObject} to be merged or set.
   * @param mode selects the action
   */
  public JsonPropertySetter(final JSONObject json, final int mode) {
    this.mode = mode;
    this.json = json;
  }

  @Override
  public final void onResult(final Object obj) {
    switch (mode) {
      case 0:
        final JSONObject jsonObject = (JSONObject) obj;
        try {
          JSONObject obj2 =
              BundleJsonUtils.getOrCreateObject(
                  jsonObject, StringTable.get("", ""));
          JSONObject jsonObject2 = this.json;
          Iterator keys = jsonObject2.keys();
          while (keys.hasNext()) {
            String str = (String) keys.next();
            obj2.put(str, jsonObject2.get(str));
          }
        } catch (JSONException unused) {
          AppLog.verbose(StringTable.get("", ""));
        }
        break;
      default:
        final JSONObject jsonObject3 = (JSONObject) obj;
        try {
          jsonObject3.put(StringTable.get("", ""), this.json);
        } catch (JSONException unused2) {
          AppLog.verbose(StringTable.get("", ""));
        }
        break;
    }
  }
}
