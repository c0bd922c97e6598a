/*
 * Holds a bottom sheet behavior and an expanded flag, both fixed at construction, as a
 * SheetCallbacks.Listener that declares no methods of its own.
 */
package app.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import callbacks.SheetCallbacks;

public class SheetCallbackAdapter implements SheetCallbacks.Listener {

    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public SheetCallbackAdapter(
        BottomSheetBehavior behavior, boolean expanded) {
        this.behavior = behavior;
        this.expanded = expanded;
    }
}
