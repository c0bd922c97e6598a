/*
 * Builds the overlay's close control: a FrameLayout holding an ImageButton, with both views
 * sending clicks to a CloseButtonListener. A string flag chooses the icon, and the platform
 * btn_dialog drawable is the fallback when the flag is empty, resources are unavailable or no
 * bundled drawable matches. Padding and size from CloseButtonParams are given in dip and converted
 * to pixels. When a long flag is positive, the button fades in over that many milliseconds, and a
 * bool flag decides whether clicks are blocked during the fade; setCloseVisible later hides or
 * shows the button.
 */
package ads.overlay;

import ads.core.SessionIds;
import ads.core.AdDeviceUtils;
import ads.core.ConfigFlags;
import ads.core.FlagProvider;
import ads.webview.SignalServices;
import app.strings.XorCodec;
import app.util3.AppLog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.lightning.fast.speed.vpn.R;

public final class CloseButtonView extends FrameLayout implements View.OnClickListener {
    public final CloseButtonListener listener;
    public final ImageButton closeButton;

    public CloseButtonView(Context ctx, CloseButtonParams layout, CloseButtonListener buttonListener) {
        super(ctx);
        listener = buttonListener;
        // The frame is clickable too, so a tap in the padded area around the icon also counts as a
        // close.
        setOnClickListener(this);

        closeButton = new ImageButton(ctx);
        final String str = FlagProvider.instance.store.get(ConfigFlags.stringFlag87);
        // An empty flag, or one equal to the first decoded value, uses the platform icon without
        // touching the shared resource provider.
        if (TextUtils.isEmpty(str) || XorCodec.decode("", "").equals(str)) {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            // Resources come from the shared cache provider rather than from ctx; if it returns
            // null, the platform icon is used.
            final Resources res = SignalServices.instance.cacheProvider.getResources();
            if (res != null) {
                Drawable drawable = null;
                // Only two decoded flag values map to bundled drawables; any other value leaves
                // drawable null.
                try {
                    if (XorCodec.decode("", "").equals(str))
                        drawable = res.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    else if (XorCodec.decode("", "").equals(str))
                        drawable = res.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
                } catch (Resources.NotFoundException e) {
                    // A missing resource is only logged, which leaves drawable null so the
                    // fallback below applies.
                    AppLog.debug(XorCodec.decode("",
                            ""));
                }

                if (drawable == null) {
                    closeButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    closeButton.setImageDrawable(drawable);
                    // CENTER draws the bundled drawable at its own size inside the padded button,
                    // without scaling it.
                    closeButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        }

        // A transparent background leaves only the icon visible.
        closeButton.setBackgroundColor(0);
        closeButton.setOnClickListener(this);

        AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;
        // Top padding is always 0; only the left, right and bottom padding come from the params.
        final int left = AdDeviceUtils.applyDipToPixels(ctx.getResources().getDisplayMetrics(), layout.paddingLeft);
        final int top = AdDeviceUtils.applyDipToPixels(ctx.getResources().getDisplayMetrics(), 0);
        final int right = AdDeviceUtils.applyDipToPixels(ctx.getResources().getDisplayMetrics(), layout.paddingRight);
        final int bottom = AdDeviceUtils.applyDipToPixels(ctx.getResources().getDisplayMetrics(), layout.paddingBottom);
        closeButton.setPadding(left, top, right, bottom);

        closeButton.setContentDescription(XorCodec.decode("",
                ""));

        // The frame is the icon plus its padding. For example, size 32 with left 4, right 4 and
        // bottom 2 gives 40 by 34 dip before conversion.
        final int width = AdDeviceUtils.applyDipToPixels(ctx.getResources().getDisplayMetrics(), layout.size + layout.paddingLeft + layout.paddingRight);
        final int height = AdDeviceUtils.applyDipToPixels(ctx.getResources().getDisplayMetrics(), layout.size + layout.paddingBottom);
        LayoutParams params = new LayoutParams(width, height, Gravity.CENTER);
        addView(closeButton, params);

        // A zero or negative duration skips the fade and leaves the button fully opaque.
        Long millis = FlagProvider.instance.store.get(ConfigFlags.longFlag88);
        if (millis <= 0)
            return;

        // Fade in the close button
        CloseButtonAnimationListener listener = null;
        // Without the bool flag, listener stays null and the button stays clickable during the
        // fade.
        if (FlagProvider.instance.store.get(ConfigFlags.boolFlag89))
            listener = new CloseButtonAnimationListener(this);

        // Alpha starts at 0 so the animation runs from invisible to opaque over millis
        // milliseconds.
        closeButton.setAlpha(0);
        closeButton.animate().alpha(1f).setDuration(millis).setListener(listener);
    }

    // Hides the button when close is true, shows it otherwise.
    public final void setCloseVisible(boolean close) {
        if (close) {
            closeButton.setVisibility(View.GONE);
            // A positive duration means a fade may still be running; cancel() also calls
            // onAnimationCancel on any attached listener, which turns clicks back on.
            Long millis = FlagProvider.instance.store.get(ConfigFlags.longFlag88);
            if (millis > 0) {
                closeButton.animate().cancel();
                closeButton.clearAnimation();
            }
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onClick(View v) {
        // Clicks on both the frame and the button end up here; a null listener makes them no-ops.
        if (listener != null)
            listener.onCloseClicked();
    }
}
