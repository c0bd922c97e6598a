// Stand-in for an obfuscated Firebase Analytics name (dispatch.Dispatcher): the analytics facade looked up
// by key; its client logs an event with origin, name and parameters. Hands on to the FirebaseAnalytics stand-in.
package dispatch;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import keys.Key;

public final class Dispatcher {
    public final Client client;

    private Dispatcher(FirebaseAnalytics analytics) {
        this.client = new Client(analytics);
    }

    public static Dispatcher get(Key key) {
        return new Dispatcher(FirebaseAnalytics.getInstance(key.context()));
    }

    public static final class Client {
        private final FirebaseAnalytics analytics;

        Client(FirebaseAnalytics analytics) {
            this.analytics = analytics;
        }

        /** Logs event [name] with [params]; origin, flags and timestamp are the SDK's own. */
        public void send(String origin, String name, Bundle params, boolean blockingUpload, boolean checkName,
                Long timestampMillis) {
            analytics.logEvent(name, params);
        }
    }
}
