// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served):
// sets an activity's layout and hands the inflated views to the generated binding.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Sets the activity's content to {@code layoutId} and returns the binding of its root. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The component is always null here. The library passes its default component instead,
        // which also stays null until DataBindingUtil.setDefaultComponent is called.
        return bindToAddedViews(null, contentView, 0, layoutId);
    }

    /** The binding of an inflated layout root: the one it already holds, else a new one. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return (T) sMapper.getDataBinder(component, children, layoutId);
    }
}
