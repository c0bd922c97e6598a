/*
 * Writes one stored string into a Bundle or a JSONObject under a decoded key. kind chooses the
 * target type, whether a nested object is used, and the rule for skipping null or empty values.
 * onResult casts its argument to the type its kind expects.
 */
package ads.core;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;
import app.util3.BundleJsonUtils;
import app.util3.AppLog;

public final class StringValueWriter implements ValueCallback2 {
   public final int kind;
   public final String value;

   public StringValueWriter(String value, int kind) {
      this.kind = kind;
      // Every branch stores value unchanged, so kind only affects onResult.
      switch (kind) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            this.value = value;
            return;
         default:
            this.value = value;
      }
   }

   @Override
   public void onResult(Object dst) {
      switch (this.kind) {
         // Kinds 0 and 2 always store the value, even null. Kind 1 skips null, and kind 3 skips
         // both null and empty.
         case 0:
            ((Bundle)dst).putString(StringDecoder.decode("", ""), this.value);
            return;
         case 1:
            Bundle bundle = (Bundle)dst;
            String key  = StringDecoder.decode("", "");
            String value = this.value;
            if (value != null) {
               bundle.putString(key, value);
            }
            break;
         case 2:
            ((Bundle)dst).putString(StringDecoder.decode("", ""), this.value);
            return;
         case 3:
            Bundle target = (Bundle)dst;
            if (!TextUtils.isEmpty(this.value)) {
               target.putString(StringDecoder.decode("", ""), this.value);
            }
            break;
         case 4:
            JSONObject json = (JSONObject)dst;

            try {
               // With a null value, org.json's put removes the key instead of storing it.
               json.put(StringDecoder.decode("", ""), this.value);
            } catch (JSONException e) {
               // JSON failures are logged and swallowed, so the caller sees no error.
               AppLog.verboseThrowable(StringDecoder.decode("", ""), e);
            }
            break;
         case 5:
            JSONObject parent = (JSONObject)dst;

            try {
               // The nested object is fetched or created before the empty check, so an empty value
               // still leaves an empty child behind. The default case checks first and adds
               // nothing.
               JSONObject child = BundleJsonUtils.getOrCreateObject(parent, StringDecoder.decode("", ""));
               if (!TextUtils.isEmpty(this.value)) {
                  child.put(StringDecoder.decode("", ""), this.value);
               }
            } catch (JSONException e) {
               AppLog.verboseThrowable(StringDecoder.decode("", ""), e);
            }
            break;
         default:
            JSONObject root = (JSONObject)dst;

            try {
               if (!TextUtils.isEmpty(this.value)) {
                  BundleJsonUtils.getOrCreateObject(root, StringDecoder.decode("", "")).put(StringDecoder.decode("", ""), this.value);
               }
            } catch (JSONException e) {
               // Unlike kinds 4 and 5, this case logs through warnWithCaller.
               AppLog.warnWithCaller(StringDecoder.decode("", ""), e);
            }
      }
   }
}
