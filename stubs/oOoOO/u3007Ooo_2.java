// Stand-in for the obfuscated oOoOO.〇Ooo (Firebase Analytics under another name): its client
// logs an event with origin, name and parameters; hands on to the FirebaseAnalytics stand-in.
package oOoOO;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class u3007Ooo_2 {
    public final Client O8〇oO8〇88;

    private u3007Ooo_2(Context context) {
        this.O8〇oO8〇88 = new Client(FirebaseAnalytics.getInstance(context));
    }

    public static u3007Ooo_2 O8〇oO8〇88(Context context) {
        return new u3007Ooo_2(context);
    }

    public static final class Client {
        private final FirebaseAnalytics analytics;

        Client(FirebaseAnalytics analytics) {
            this.analytics = analytics;
        }

        /** Logs event [name] with [params]; origin, flags and timestamp are the SDK's own. */
        public void 〇Ooo(String origin, String name, Bundle params, boolean blockingUpload,
                boolean checkName, Long timestampMillis) {
            analytics.logEvent(name, params);
        }
    }
}
