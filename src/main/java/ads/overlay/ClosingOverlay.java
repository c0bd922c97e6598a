/*
 * An AdOverlayActivity that closes as soon as it is created: it logs a message, sets resultCode to
 * 4 and finishes the host activity.
 */
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import app.strings.XorCodec;
import app.util3.AppLog;

public final class ClosingOverlay extends AdOverlayActivity {
    public ClosingOverlay(Activity activity) {
        super(activity);
    }

    @Override
    public final void onAdCreated(Bundle usuallyNull) {
        AppLog.verbose(XorCodec.decode("",
                ""));
        // The result code is set before finish() is called.
        resultCode = 4;
        activity.finish();
    }
}
