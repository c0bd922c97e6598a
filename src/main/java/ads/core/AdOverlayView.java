/*
 * Wraps an anchor view in a frame that sizes itself from the first config entry and overlays up to
 * two text labels built from JSON options. The create factory assembles everything: it sets the
 * size, attaches the anchor, registers the frame for layout and scroll callbacks, then adds a
 * relative layout holding the labels. On every layout or scroll callback the frame moves the
 * anchor up by the frame's own vertical position in the window. This pins the anchor's top to the
 * window's top while the frame itself moves.
 */
package ads.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class AdOverlayView extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    public View anchorView;
    public final Context context;

    public AdOverlayView(Context context2) {
        super(context2);
        this.context = context2;
    }

    /**
     * Converts the first entry's values from dp to pixels with the display density and truncates
     * them, so 320 by 50 at density 2.0 becomes 640 by 100 px. With no entries, no layout params
     * are set here.
     */
    public static AdOverlayView create(Context context2, View view, RemoteConfig2 config) {
        AdOverlayView overlay = new AdOverlayView(context2);
        if (!config.entries.isEmpty()) {
            Resources resources = overlay.context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    ReadRecord recordEntry = config.entries.get(0);
                    overlay.setLayoutParams(new LayoutParams((int) (recordEntry.first * displayMetrics.density), (int) (recordEntry.second * displayMetrics.density)));
                }
            }
        }
        // The anchor must be assigned before the listeners are registered, because both callbacks
        // dereference it.
        overlay.anchorView = view;
        overlay.addView(view);
        LayoutHelper viewHelper = ads.webview.SignalServices.instance.stringHelper;
        LayoutHelper.registerLayoutListener(overlay, overlay);
        LayoutHelper viewHelper2 = ads.webview.SignalServices.instance.stringHelper;
        LayoutHelper.registerScrollListener(overlay, overlay);
        JSONObject options = config.options;
        RelativeLayout relativeLayout = new RelativeLayout(overlay.context);
        JSONObject optJSONObject = options.optJSONObject(StringTable.StringDecoder.decode("", ""));
        if (optJSONObject != null) {
            // Rule 10 is RelativeLayout.ALIGN_PARENT_TOP and rule 12 is ALIGN_PARENT_BOTTOM, so
            // one label sits at the top and the other at the bottom; a missing option object skips
            // that label.
            overlay.addLabel(optJSONObject, relativeLayout, 10);
        }
        JSONObject optJSONObject2 = options.optJSONObject(StringTable.StringDecoder.decode("", ""));
        if (optJSONObject2 != null) {
            overlay.addLabel(optJSONObject2, relativeLayout, 12);
        }
        // The label layout is added after the anchor, so it draws above it.
        overlay.addView(relativeLayout);
        return overlay;
    }

    @Override
    public final void onScrollChanged() {
        // If the frame sits at y=300 in the window, the anchor gets y=-300, which puts it at the
        // window's top edge.
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        this.anchorView.setY(-iArr[1]);
    }

    @Override
    public final void onGlobalLayout() {
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        this.anchorView.setY(-iArr[1]);
    }

    /**
     * Builds white text on an opaque black band, centered with gravity 17, and spanning the full
     * width with -1. Text size defaults to 11, vertical padding defaults to 0 dp and height
     * defaults to 15 dp. Values are truncated to int before the dp conversion, so 15.7 becomes 15
     * dp.
     */
    public final void addLabel(JSONObject jSONObject, RelativeLayout relativeLayout, int i) {
        Context context2 = this.context;
        TextView textView = new TextView(context2);
        textView.setTextColor(-1);
        textView.setBackgroundColor(-16777216);
        textView.setGravity(17);
        textView.setText(jSONObject.optString(StringTable.StringDecoder.decode("", ""), ""));
        textView.setTextSize((float) jSONObject.optDouble(StringTable.StringDecoder.decode("", ""), 11.0d));
        AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;
        int dipToPixels = AdDeviceUtils.dipToPixels(context2, (int) jSONObject.optDouble(StringTable.StringDecoder.decode("", ""), 0.0d));
        textView.setPadding(0, dipToPixels, 0, dipToPixels);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, AdDeviceUtils.dipToPixels(context2, (int) jSONObject.optDouble(StringTable.StringDecoder.decode("", ""), 15.0d)));
        layoutParams.addRule(i);
        relativeLayout.addView(textView, layoutParams);
    }
}
