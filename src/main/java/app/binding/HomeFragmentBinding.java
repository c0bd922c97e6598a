/*
 * Binds the home screen layout to three values (dark mode, ad visibility and progress state) and
 * turns each one into view visibilities. The constructor maps 17 view slots, links the included
 * title binding to this one and calls invalidateAll. Each setter stores a value, sets its dirty
 * bit and requests a rebind. executeBindings later snapshots and clears the bits and recomputes
 * only the groups whose bit, or the invalidate-all bit 0x10, is set. It then runs the title
 * binding's pending bindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lightning.fast.speed.vpn.R;

import app.strings.XorCodec;

public class HomeFragmentBinding extends HomeBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots for the layout; slot 7, inside the root at slot 0, receives the binding
        // of the included layout_title_dynamic.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
                , new String[]{XorCodec.decode("", "")}
                , new int[]{7}
                , new int[]{R.layout.layout_title_dynamic});
        // Views found by id rather than by layout tag; each id maps to the slot the private
        // constructor reads it from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.in_home_db_dynamic, 6);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.img_main_flag, 9);
        sViewsWithIds.put(R.id.tv_main_name, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
        sViewsWithIds.put(R.id.tv_timing, 13);
        sViewsWithIds.put(R.id.fl_ad, 14);
        sViewsWithIds.put(R.id.dynamic_ad_frame, 15);
        sViewsWithIds.put(R.id.img_dynamic_ad_frame, 16);
    }

    /**
     * Bits are 0x2 darkMode, 0x4 showAd, 0x8 progressState and 0x10 everything; the initial -1
     * marks all dirty until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Root-level container from slot 1, shown only when dark mode is off.
     */
    public final android.widget.FrameLayout frameLayout;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 17 slots, indexed as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow HomeBaseBinding's parameter order, so slot numbers decide which
        // field gets which view; for example, slot 2 becomes tvExtra and slot 4 becomes
        // dividerView. The 1 is the count of observable local fields.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[6]
                , (TitleBarBinding) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        if (titleBar != null) {
            // Linking the include back to this binding routes its rebind requests through the
            // parent, so the parent and the title update in one pass.
            titleBar.mContainingBinding = this;
        }
        // Clears the tags that mapBindings used to locate these views.
        lottieAnimation1.setTag(null);
        lottieAnimation2.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        tvExtra.setTag(null);
        dividerView.setTag(null);
        // Lets the binding be retrieved later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the 0x10 bit so the first executeBindings computes every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending individual bits are replaced by the
            // all-dirty bit, which every mask below already includes.
            dirtyFlags = 0x10L;
        }
        // The title binding is invalidated too, so a full refresh reaches the included layout.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are 2 darkMode, 1 showAd and 3 progressState. A value of the wrong type throws
        // ClassCastException, and unknown ids return false.
        if (2 == variableId) {
            setDarkMode((Boolean) variable);
        } else if (1 == variableId) {
            setShowAd((Boolean) variable);
        } else if (3 == variableId) {
            setProgressState((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDarkMode(Boolean DarkMode) {
        this.darkMode = DarkMode;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies before requesting the rebind; the id matches the one setVariable accepts for
        // this value.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setProgressState(Integer ProgressState) {
        this.progressState = ProgressState;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setShowAd(Boolean ShowAd) {
        this.showAd = ShowAd;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean darkMode = this.darkMode;
        int rootDarkLogoVisibility = 0;
        int rootLightLogoVisibility = 0;
        Boolean showAd = this.showAd;
        int adVisibility = 0;
        Integer progressState = this.progressState;
        int tvNoteVisibility = 0;
        boolean progressStateBoolean = false;
        int layoutProgressVisibility = 0;
        boolean progressStateBoolean2 = false;

        // 0x12 is the darkMode bit or the invalidate-all bit. Example: a null darkMode reads as
        // false, so lottieAnimation1 and dividerView become GONE and frameLayout VISIBLE; true
        // reverses this.
        if ((dirtyFlags & 0x12L) != 0) {
            // read darkMode
            darkMode = darkMode == null ? false : darkMode;
            if ((dirtyFlags & 0x12L) != 0) {
                if (darkMode) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            rootDarkLogoVisibility = darkMode ? android.view.View.VISIBLE : android.view.View.GONE;
            rootLightLogoVisibility = darkMode ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x14 is the showAd bit or the invalidate-all bit; a null value reads as false, which
        // hides inHomeDbDynamic.
        if ((dirtyFlags & 0x14L) != 0) {
            // read showAd
            showAd = showAd == null ? false : showAd;
            if ((dirtyFlags & 0x14L) != 0) {
                if (showAd) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            adVisibility = showAd ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x18 is the progressState bit or the invalidate-all bit, and null reads as 0. Example:
        // progressState 1 makes lottieAnimation2 VISIBLE and tvExtra GONE; 0, 2 or any other value
        // gives the opposite.
        if ((dirtyFlags & 0x18L) != 0) {
            // read progressState
            progressState = progressState == null ? 0 : progressState;
            // read !progressState.equals(1)
            progressStateBoolean = !progressState.equals(1);
            // read progressState.equals(1)
            progressStateBoolean2 = progressState.equals(1);
            if ((dirtyFlags & 0x18L) != 0) {
                if (progressStateBoolean) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (progressStateBoolean2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            tvNoteVisibility = progressStateBoolean2 ? android.view.View.VISIBLE : android.view.View.GONE;
            layoutProgressVisibility = progressStateBoolean2 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only for groups whose bits were set, so an unchanged value leaves its
        // views untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            this.inHomeDbDynamic.setVisibility(adVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            lottieAnimation1.setVisibility(rootDarkLogoVisibility);
            this.frameLayout.setVisibility(rootLightLogoVisibility);
            this.dividerView.setVisibility(rootDarkLogoVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            lottieAnimation2.setVisibility(tvNoteVisibility);
            this.tvExtra.setVisibility(layoutProgressVisibility);
        }
        // Runs the included title binding after this layout's own views.
        this.titleBar.executePendingBindings();
    }

}
