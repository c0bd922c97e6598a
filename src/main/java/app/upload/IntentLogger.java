/*
 * Logs service creation, service destruction and incoming intents for a stored Context through the
 * measurement service's logger, which is looked up again on every call through u3007oO_2.o8o0 with
 * that context. A null intent is written to a different logger channel than an intent's action.
 * handleIntent logs in the same way as logIntentAction and returns true in both cases.
 */
package app.upload;

import android.content.Context;
import android.content.Intent;

public final class IntentLogger {
    public final Context context;

    public IntentLogger(Context context) {
        this.context = context;
    }

    public final void logServiceCreate() {
        com.google.android.gms.measurement.internal.u3007oO_2.o8o0(this.context, null, null).O〇〇〇o().Oo.log(Strings.KeyStrings.decode("", ""));
    }

    public final void logIntentAction(Intent intent) {
        if (intent == null) {
            getLogger().Oo0.log(Strings.KeyStrings.decode("", ""));
        } else {
            String action = intent.getAction();
            getLogger().Oo.logValue(Strings.KeyStrings.decode("", ""), action);
        }
    }

    public final void logServiceDestroy() {
        com.google.android.gms.measurement.internal.u3007oO_2.o8o0(this.context, null, null).O〇〇〇o().Oo.log(Strings.KeyStrings.decode("", ""));
    }

    public final boolean handleIntent(Intent intent) {
        if (intent == null) {
            getLogger().Oo0.log(Strings.KeyStrings.decode("", ""));
            return true;
        }
        String action = intent.getAction();
        getLogger().Oo.logValue(Strings.KeyStrings.decode("", ""), action);
        return true;
    }

    /**
     * The intent methods share this lookup, while the lifecycle methods repeat the same chain
     * inline.
     */
    public final com.google.android.gms.measurement.internal.u3007O8_2 getLogger() {
        return com.google.android.gms.measurement.internal.u3007oO_2.o8o0(this.context, null, null).O〇〇〇o();
    }
}
