/*
 * Abstract base for the home screen binding. It holds final references to the screen's views and
 * the included title bar, plus three bound values: showAd, darkMode and progressState. A subclass
 * implements their abstract setters to store the value and schedule a rebind. The constructor
 * receives every mapped view in a fixed order and keeps the ones exposed as fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout dynamicAdFrame;
    public final android.widget.FrameLayout flAd;
    public final android.widget.ImageView imgMainFlag;
    public final android.view.View inHomeDbDynamic;
    /**
     * Binding of the included title layout, not a view; its pending bindings run from the parent's
     * executeBindings.
     */
    public final TitleBarBinding titleBar;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation1;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation2;
    public final android.widget.TextView tvMainName;
    public final android.widget.TextView tvState;
    public final android.widget.TextView tvTiming;
    public final android.widget.TextView tvExtra;
    public final android.view.View dividerView;

    /**
     * In HomeFragmentBinding this stores the value and sets its dirty bit; a null value is read as
     * false when bindings run.
     */
    public abstract void setShowAd(Boolean ShowAd);

    public Boolean showAd;

    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout dynamicAdFrame
            , android.widget.FrameLayout flAd
            , android.widget.ImageView imageView
            , android.widget.ImageView imgDynamicAdFrame
            , android.widget.ImageView imgMainFlag
            , android.view.View inHomeDbDynamic
            , TitleBarBinding titleBar
            , com.airbnb.lottie.LottieAnimationView lottieAnimation1
            , com.airbnb.lottie.LottieAnimationView lottieAnimation2
            , android.widget.LinearLayout linearLayout
            , android.widget.TextView tvMainName
            , android.widget.TextView tvState
            , android.widget.TextView tvTiming
            , android.widget.TextView tvExtra
            , android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicAdFrame = dynamicAdFrame;
        this.flAd = flAd;
        this.imgMainFlag = imgMainFlag;
        this.inHomeDbDynamic = inHomeDbDynamic;
        this.titleBar = titleBar;
        this.lottieAnimation1 = lottieAnimation1;
        this.lottieAnimation2 = lottieAnimation2;
        this.tvMainName = tvMainName;
        this.tvState = tvState;
        this.tvTiming = tvTiming;
        this.tvExtra = tvExtra;
        this.dividerView = dividerView;
    }

    public abstract void setDarkMode(Boolean DarkMode);

    public Boolean darkMode;

    public abstract void setProgressState(Integer ProgressState);

    /**
     * Read as 0 when null; only the value 1 is tested when bindings run.
     */
    public Integer progressState;

}
