/*
 * Handles one ad page message by reading a single text parameter from its map and writing that
 * text to the debug log.
 */
package ads.core;

import android.text.TextUtils;

import java.util.Map;

import app.util3.AppLog;

/** Takes a log message of the ad page (kind 0: the message's text) and writes it to the SDK's log. */
public final class ObjectHandler implements ActionHandler<Object> {
    public final int kind;

    public ObjectHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void handle(Object target, Map<String, String> params) {
        String text = params.get(StringTable.StringDecoder.decode("", ""));
        // TextUtils.isEmpty is true both for a missing value and for an empty one, so in either
        // case nothing is logged.
        if (!TextUtils.isEmpty(text)) {
            AppLog.debug(text);
        }
    }
}
