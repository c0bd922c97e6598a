/*
 * Pushes the string result of a finished background task into the web views of registered senders,
 * then notifies the task's callback. A sender gets the result only if its id is in the task's key
 * set and its state timestamp is not later than the task's own timestamp. Each matching sender's
 * state sequence is set to 2 before the script call is made.
 */
package ads.core;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import ads.strings.StringDecoder;

import com.google.android.gms.internal.ads.u3007u3007o08_2;

public abstract class AbstractJsonTask extends AdTaskBase {
   public final HashSet<String> allowedKeys;
   public final JSONObject payload;
   public final long timestampMillis;

   public AbstractJsonTask(com.google.android.gms.internal.ads.u30078o00u3007_2 source, HashSet<String> keys, JSONObject payload, long timestampMillis) {
      super(source);
      // Copies the keys, so later changes to the caller's set do not change which senders are
      // matched.
      this.allowedKeys = new HashSet<>(keys);
      this.payload = payload;
      this.timestampMillis = timestampMillis;
   }

   @Override
   public final void onPostExecute(final String result) {
      // An empty or null result skips delivery to the senders, but the callback step below still
      // runs.
      if (!TextUtils.isEmpty((CharSequence)result)) {
         final SenderRegistry registry = SenderRegistry.instance;
         if (registry != null) {
            final Iterator<SenderEntry> iterator = registry.getEntries().iterator();
            while (iterator.hasNext()) {
               final SenderEntry senderEntry = iterator.next();
               // Both conditions must hold. For example, with a task timestamp of 1000, an entry
               // whose state timestamp is 1200 is skipped, and an entry at 1000 or 900 receives
               // the result.
               if (this.allowedKeys.contains(senderEntry.id) && this.timestampMillis >= senderEntry.state.timestamp) {
                  senderEntry.state.sequence = 2;
                  JsInvoker.callFunction(senderEntry.state.getWebView(), StringDecoder.decode("", ""), new Object[]{result});
               }
            }
         }
      }
      // Runs whether or not anything was delivered, including when the registry is null.
      final u3007u3007o08_2 callback = this.callback;
      if (callback != null) {
         callback.o〇0〇8o〇 = null;
         callback.〇O();
      }
   }
}
