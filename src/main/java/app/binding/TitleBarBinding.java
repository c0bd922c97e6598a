/*
 * Abstract base for a title bar binding that keeps the root frame, the back image and the title
 * text, all passed in by a subclass. Parent bindings such as HomeFragmentBinding and
 * ListPageBinding hold it as an included layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout layoutRoot;
    public final android.widget.ImageView imageBack;
    public final android.widget.TextView titleText;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout layoutRoot
            , android.widget.ImageView imageBack
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageBack = imageBack;
        this.titleText = titleText;
    }
}
