// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served):
// the base of the generated bindings in app/binding. It finds the views of an inflated layout
// (mapBindings), binds included layouts, and runs a binding's pending work on the main thread
// once its lifecycle owner, if any, is started.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    /** Tag prefix of a view that a binding finds by its position: {@code binding_N}. */
    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Unlike the library, this stub doesn't wait for the root to attach to a window before
            // running the bindings.
            if (mLifecycleOwner != null
                    && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return; // OnStartListener runs it when the owner starts
            }
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    /** The binding whose layout includes this one; it runs this binding's work. */
    public ViewDataBinding mContainingBinding;

    /**
     * This stub ignores bindingComponent and localFieldCount and keeps bindings in a static weak
     * map; the library sizes its field-listener array from localFieldCount and keeps the binding
     * in a tag on the root.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        synchronized (sBindings) {
            sBindings.put(root, this);
        }
    }

    static ViewDataBinding getBinding(View root) {
        synchronized (sBindings) {
            return sBindings.get(root);
        }
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    /** Property-change listeners can't be registered on this stand-in, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener();
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        // When it is already executing, the library schedules another rebind instead of returning,
        // and an included binding runs its containing binding's work; this stub does neither.
        if (mIsExecutingPendingBindings || !hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules the pending bindings for the main thread (through the containing binding, if any). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts a Choreographer frame callback and schedules nothing while the owner
        // is below STARTED; this stub always posts to a main-thread Handler.
        sMainHandler.post(mRebindRunnable);
    }

    private class OnStartListener implements LifecycleEventObserver {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    }

    /**
     * Finds the views of an inflated layout: index 0 is the root, a view tagged {@code binding_N}
     * is index N, a view whose id is in {@code viewsWithIds} takes that index, and an included
     * layout's root (its tag names the layout given in {@code includes}) is bound with its own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int indexInIncludes = -1;
        Object tag = view.getTag();
        if (isRoot) {
            // The library takes the root's index from the number in its layout/NAME_N tag; this
            // stub always uses 0.
            bindings[0] = view;
            indexInIncludes = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            int index = parseIndex((String) tag);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                indexInIncludes = index;
            }
        }
        if (indexInIncludes < 0 && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                    indexInIncludes = index;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (indexInIncludes >= 0 && includes != null && bindInclude(bindingComponent, child, bindings,
                    includes, indexInIncludes)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        Object tag = child.getTag();
        String[] layouts = includes.layouts[parentIndex];
        if (!(tag instanceof String) || layouts == null || ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            return false;
        }
        for (int k = 0; k < layouts.length; k++) {
            int index = includes.indexes[parentIndex][k];
            if (bindings[index] == null && isLayoutTag((String) tag, layouts[k])) {
                // The library also binds an included merge layout from its run of sibling views;
                // this stub binds only a single root view.
                bindings[index] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    /** A layout root's tag: the layout's name, or {@code layout/NAME_N}. */
    private static boolean isLayoutTag(String tag, String layoutName) {
        return tag.equals(layoutName) || tag.startsWith("layout/" + layoutName + "_");
    }

    private static int parseIndex(String tag) {
        try {
            return Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Which layouts a binding includes under which of its views, at which index. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
