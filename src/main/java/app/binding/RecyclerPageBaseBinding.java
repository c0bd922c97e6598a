/*
 * Abstract base for a page made of an included title binding and a recycler view. ListPageBinding
 * passes both from its mapped slots and forwards refresh and lifecycle calls to titleInclude.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPageBaseBinding extends ViewDataBinding {

    // views
    public final TitleBarBinding titleInclude;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleBarBinding titleInclude
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInclude = titleInclude;
        this.recyclerView = recyclerView;
    }
}
