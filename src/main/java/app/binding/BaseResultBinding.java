/*
 * Base data-binding class for a result screen; it keeps the included title bar binding and a
 * WebView in final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseResultBinding extends ViewDataBinding {

    public final TitleBarBinding container;

    public final WebView webView;

    public BaseResultBinding(Object bindingComponent, View view, int flag,
            TitleBarBinding container, WebView webView) {
        super(bindingComponent, view, flag);
        this.container = container;
        this.webView = webView;
    }
}
