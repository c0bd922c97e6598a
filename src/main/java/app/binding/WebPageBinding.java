/*
 * Binds a page made of an included title bar and a web view, with no variables of its own. The
 * constructor maps three slots, passes the title binding and the WebView to the base class, links
 * the nested container binding to this one and marks everything dirty. Refresh, pending-check,
 * lifecycle and execute calls then forward to container, so the title follows the page.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lightning.fast.speed.vpn.R;

import app.strings.XorCodec;

public class WebPageBinding extends BaseResultBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, inside the root at slot 0, holds the binding of the included
        // layout_title_dynamic; slot 2 is the web view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{XorCodec.decode("", "")}
                , new int[]{1}
                , new int[]{R.layout.layout_title_dynamic});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_dynamic, 2);
    }

    public long dirtyFlags = -1L;

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TitleBarBinding) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        if (container != null) {
            // Routes the nested binding's rebind requests through this binding.
            container.mContainingBinding = this;
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; no variable bits exist.
            dirtyFlags = 0x2L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        this.container.executePendingBindings();
    }

}
