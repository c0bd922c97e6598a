/*
 * Click action that launches a stored intent through an activity and tags it with a request code
 * for the result callback.
 */
package app.account;

import android.app.Activity;
import android.content.Intent;

public final class IntentActivityRequest extends ResolveClickListener {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public IntentActivityRequest(final Intent intent, final Activity activity, final int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        // With a null intent, redirect does nothing.
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
