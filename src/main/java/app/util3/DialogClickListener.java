/*
 * Click handler for a choice dialog in AdDebugMenu. It reads the choice from the shared
 * AtomicInteger, not from the clicked index n, maps that choice to one of three settings states,
 * and then reopens the menu's item dialog.
 */
package app.util3;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.O8u3007u3007o0_2;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AdDebugMenu owner;
    /**
     * Shared holder of the current choice. onClick reads it and never writes it.
     */
    public final AtomicInteger selection;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    @Override
    public final void onClick(DialogInterface unused, int n) {
        AdDebugMenu adDebugMenu = this.owner;
        AtomicInteger selection = this.selection;
        int firstValue = this.firstValue;
        int secondValue = this.secondValue;
        int thirdValue = this.thirdValue;
        (adDebugMenu).getClass();
        // A choice equal to firstValue stores nothing. secondValue and thirdValue each select
        // their own state, and any other value gets a third state, always set to true. Example:
        // with values 0, 1 and 2 and a choice of 5, the last branch runs.
        if (selection.get() != firstValue) {
            if (selection.get() == secondValue)
                adDebugMenu.adSettings.setState(O8u3007u3007o0_2.〇O8O00oo〇, true);
            else if (selection.get() == thirdValue)
                adDebugMenu.adSettings.setState(O8u3007u3007o0_2.〇oO00O, true);
            else
                adDebugMenu.adSettings.setState(O8u3007u3007o0_2.〇8〇0, true);
        }

        // This runs on every path, including the firstValue case, so the item dialog always
        // reappears.
        adDebugMenu.showItemsDialog();
    }

    public DialogClickListener(AdDebugMenu adDebugMenu, AtomicInteger selection, int firstValue, int secondValue, int thirdValue) {
        this.owner = adDebugMenu;
        this.selection = selection;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
