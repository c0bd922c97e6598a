/*
 * Binds a layout holding a single progress bar with no bound variables. The constructor maps the
 * view tree into a two-slot array, hands the progress bar to the base class and marks everything
 * dirty so the first pass runs; executeBindings then only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lightning.fast.speed.vpn.R;

public class GuideProgressBinding extends ProgressBarBinding {
    /**
     * Maps the progress bar's view id to slot 1 of the bindings array; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_guide, 1);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets the
     * single bit 0x1.
     */
    public long dirtyFlags = -1L;

    public GuideProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private GuideProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
