/*
 * An accessibility command that moves a bottom sheet to one target state, fixed at construction,
 * whenever the command is performed.
 */
package app.bottomsheet;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateClickListener implements AccessibilityViewCommand {

    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(final View view, final AccessibilityViewCommand.CommandArguments layout) {
        this.behavior.setState(this.state);
        // Always reports the action as handled to the accessibility framework, whatever state the
        // sheet was in before.
        return true;
    }
}
