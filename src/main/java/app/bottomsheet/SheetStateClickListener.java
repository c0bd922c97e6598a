package app.bottomsheet;

import viewcommand.ClickListener;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetStateClickListener implements ClickListener {

    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(final View view, final ClickListener.Arguments layout) {
        this.behavior.〇o08o(this.state);
        return true;
    }
}
