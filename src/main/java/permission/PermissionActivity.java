/*
 * On create it registers StartVpn with TaskDispatcher as the callback and launches it at once.
 * StartVpn first tries to answer synchronously: if no consent is needed, it starts the service and
 * returns false without showing anything. Otherwise the consent screen from prepare is shown, and
 * parseResult starts the service when the result is RESULT_OK. Both paths report false when the
 * service was started and true when consent was refused.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

import app.token.TaskDispatcher;
import sdfhl.CKOJ;

/**
 * Asks the user for the VPN consent and starts the VPN service once given; when consent is refused the
 * result callback ({@link TaskDispatcher}) shows the denial. It closes itself either way.
 */
public final class PermissionActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerForActivityResult(new StartVpn(), new TaskDispatcher(this)).launch(null);
    }

    /** Shows the system's consent screen when needed and starts the service; the result is true when refused. */
    static final class StartVpn extends ActivityResultContract<Void, Boolean> {
        @Override
        public SynchronousResult<Boolean> getSynchronousResult(Context context, Void input) {
            // Returning null tells the activity result machinery to launch the consent screen from
            // createIntent instead.
            if (CKOJ.INSTANCE.prepare() != null) {
                return null;
            }
            CKOJ.INSTANCE.startService();
            return new SynchronousResult<>(false);
        }

        @Override
        public Intent createIntent(Context context, Void input) {
            return CKOJ.INSTANCE.prepare();
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            if (resultCode == Activity.RESULT_OK) {
                CKOJ.INSTANCE.startService();
                return false;
            }
            return true;
        }
    }
}
