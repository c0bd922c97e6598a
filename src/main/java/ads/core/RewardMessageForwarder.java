/*
 * Reads the reward type and the amount text from the message params under decoded keys, then turns
 * the amount into an int with a fallback. It posts one TaggedDispatcher2 carrying a NameCountPair
 * to the callbacks.
 */
package ads.core;

import android.text.TextUtils;

import java.util.Map;

import app.util3.AppLog;

/** Takes the ad page's reward message and tells the request's reward listeners of the reward (type and amount). */
public final class RewardMessageForwarder implements ActionHandler<Object> {
    public final RewardCallbacks callbacks;

    public RewardMessageForwarder(RewardCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void handle(Object target, Map<String, String> params) {
        // A missing type is not checked, so it reaches the NameCountPair as null.
        String type = params.get(StringTable.StringDecoder.decode("", ""));
        String amountText = params.get(StringTable.StringDecoder.decode("", ""));
        // The amount is 1 when the text is missing, empty or not a number: "5" gives 5, while
        // "abc" gives 1 after a logged warning.
        int amount = 1;
        if (!TextUtils.isEmpty(amountText)) {
            try {
                amount = Integer.parseInt(amountText);
            } catch (NumberFormatException e) {
                AppLog.warnThrowable(StringTable.StringDecoder.decode("", ""), e);
            }
        }
        this.callbacks.post(new TaggedDispatcher2(new NameCountPair(type, amount)));
    }
}
