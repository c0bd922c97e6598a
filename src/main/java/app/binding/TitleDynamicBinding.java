/*
 * Binds the title bar layout, which has no variables. The constructor maps four slots (root frame,
 * toolbar, back image and title text), passes them to the base class and marks everything dirty;
 * executeBindings only clears the flag. As an include, it is refreshed through its parent's
 * invalidateAll and executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lightning.fast.speed.vpn.R;

public class TitleDynamicBinding extends TitleBarBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These ids map to slots 1 to 3; slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    /**
     * Starts at -1 so everything reads as dirty until invalidateAll sets the single bit 0x1.
     */
    public long dirtyFlags = -1L;

    public TitleDynamicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleDynamicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the root's layout tag that mapBindings used to find it.
        this.layoutRoot.setTag(null);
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
        // Stores nothing and returns true for any id.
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
