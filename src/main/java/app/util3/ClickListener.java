/*
 * Forwards a dialog click to one of two targets, fixed by whichever constructor was used: a debug
 * menu, which reopens its items dialog, or an AtomicInteger that records the clicked position.
 */
package app.util3;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ClickListener implements DialogInterface.OnClickListener
{
    // 0: target is an AdDebugMenu, 1: target is an AtomicInteger that receives the clicked index
    public final int type;
    public final Object target;

    public ClickListener(AtomicInteger selection)
    {
        this.type = 1;
        this.target = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.type) {
        case 0:
            ((AdDebugMenu)this.target).showItemsDialog();
            break;
        // Any type other than 0 stores which; each click overwrites the value, so only the last
        // choice remains.
        default:
            ((AtomicInteger)this.target).set(which);
        }
    }

    public ClickListener(AdDebugMenu menu)
    {
        this.type = 0;
        this.target = menu;
    }
}
