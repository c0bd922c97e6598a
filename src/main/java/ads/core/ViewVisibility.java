/*
 * Explains why a view is not shown. It returns a decoded reason for a detached view, for each
 * non-visible visibility value and for zero alpha, and returns null when none of these applies.
 */
package ads.core;

import android.view.View;
import app.strings.XorCodec;

public final class ViewVisibility {

    public static String describe(View view) {
        String reason;
        // Attachment is checked first, so a detached view gets that reason even when it is also
        // hidden.
        if (!view.isAttachedToWindow()) {
            reason = XorCodec.decode("", "");
        } else {
            int visibility = view.getVisibility();
            // Values 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE; any other value gets its own
            // fallback reason.
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility != 8) {
                        reason = XorCodec.decode("", "");
                    } else {
                        reason = XorCodec.decode("", "");
                    }
                } else {
                    reason = XorCodec.decode("", "");
                }
            } else if (view.getAlpha() == 0.0f) {
                reason = XorCodec.decode("", "");
            } else {
                reason = null;
            }
        }
        return reason;
    }
}
