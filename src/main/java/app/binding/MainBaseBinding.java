/*
 * Abstract base holding final references to a screen's views and its included title binding. A
 * subclass constructor fills them in a fixed parameter order, and no bound variables are declared.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout layoutFirst;
    public final android.widget.FrameLayout layoutSecond;
    public final android.widget.ImageView imageThird;
    public final android.widget.ImageView imageFourth;
    /**
     * Binding of an included title layout rather than a view.
     */
    public final TitleBarBinding titleBar;
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;

    /**
     * A subclass must pass views in exactly this order; imageThird and imageFourth come from the
     * fifth and sixth view arguments.
     */
    public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout layoutFirst
            , android.widget.FrameLayout layoutSecond
            , android.widget.ImageView imageFirst
            , android.widget.ImageView imageSecond
            , android.widget.ImageView imageThird
            , android.widget.ImageView imageFourth
            , TitleBarBinding titleBar
            , android.widget.TextView textFirst
            , android.widget.TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.titleBar = titleBar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
