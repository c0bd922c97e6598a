/*
 * Binds a list page made of an included title bar and a recycler view, with no variables of its
 * own. The constructor maps three slots, links the title binding to this one and marks everything
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the included title binding, so the title bar refreshes and follows the lifecycle along with the
 * page.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lightning.fast.speed.vpn.R;

import app.strings.XorCodec;

public class ListPageBinding extends RecyclerPageBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, inside the root at slot 0, receives the binding of the included
        // layout_title_dynamic; slot 2 is the recycler view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{XorCodec.decode("", "")}
                , new int[]{1}
                , new int[]{R.layout.layout_title_dynamic});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list_dynamic, 2);
    }

    public long dirtyFlags = -1L;

    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TitleBarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        if (titleInclude != null) {
            // Routes the title's rebind requests through this binding, so one pass updates both.
            titleInclude.mContainingBinding = this;
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit; nothing in this binding is computed from it.
            dirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for the page.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables exist here; any id returns true without storing anything.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows this page's
        // lifecycle.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        this.titleInclude.executePendingBindings();
    }

}
