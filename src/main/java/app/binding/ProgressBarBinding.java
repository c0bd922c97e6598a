/*
 * Abstract base that keeps a single progress bar view for a subclass such as GuideProgressBinding,
 * which supplies it from its mapped view slots.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {

    // views
    public final ProgressBar progressBar;

    public ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
