/*
 * Forwards a dialog cancel to one of two targets, fixed by whichever constructor was used: a debug
 * menu, which reopens its items dialog, or an overlay activity, which is finished with a
 * transition.
 */
package app.util3;

import ads.overlay.AdOverlayActivity;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener
{
    // 0: target is an AdDebugMenu, 1: target is an AdOverlayActivity
    public final int type;
    public final Object target;

    public CancelListener(AdOverlayActivity activity)
    {
        this.type = 1;
        this.target = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        switch(this.type) {
        case 0:
            ((AdDebugMenu)this.target).showItemsDialog();
            break;
        // Any type other than 0 casts target to the activity; a null activity is skipped, so the
        // cancel then does nothing.
        default:
            AdOverlayActivity activity = (AdOverlayActivity)this.target;
            if (activity != null) activity.finishWithTransition();
        }
    }

    public CancelListener(AdDebugMenu menu)
    {
        this.type = 0;
        this.target = menu;
    }
}
