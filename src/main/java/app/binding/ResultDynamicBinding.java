/*
 * Binds the dynamic result layout. A static table gives each view id, and the included title
 * layout, a slot in a ten-entry array, and the constructor casts those slots into the parent's
 * view fields. The title bar binding is driven along with this one. This binding has no variables
 * of its own, so invalidation, execution and pending checks track one dirty flag and forward to
 * the title bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import strings.StringLookup;

import com.lightning.fast.speed.vpn.R;

public class ResultDynamicBinding extends MainBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Ten slots: 0 is the root ConstraintLayout, 1 is the included title layout, and 2 to 9
        // are the views listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0,
                new String[]{StringLookup.decode("", "")},
                new int[]{1}, new int[]{R.layout.layout_title_dynamic});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView, 2);
        viewIdMap.put(R.id.img_result_type, 3);
        viewIdMap.put(R.id.tv_state, 4);
        viewIdMap.put(R.id.img_result_flag, 5);
        viewIdMap.put(R.id.tv_result_name, 6);
        viewIdMap.put(R.id.fl_ad, 7);
        viewIdMap.put(R.id.dynamic_ad_frame, 8);
        viewIdMap.put(R.id.img_dynamic_ad_frame, 9);
    }

    public ResultDynamicBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and fills the array by these slot numbers before
        // the private constructor reads it.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdMap));
    }

    private ResultDynamicBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (FrameLayout) bindings[8], (FrameLayout) bindings[7],
                (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[5],
                (ImageView) bindings[3], (TitleBarBinding) bindings[1],
                (TextView) bindings[6], (TextView) bindings[4]);
        // Marking this as the containing binding lets the included title bar route its rebind
        // requests through this binding.
        ViewDataBinding vb = titleBar;
        if (vb != null) {
            vb.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings, and the initial -1 does
            // too.
            dirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        titleBar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return true;
    }
}
