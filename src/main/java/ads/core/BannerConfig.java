/*
 * A fixed holder: the three fields are final and set once from the constructor, with no checks for
 * null.
 */
package ads.core;

import android.content.Context;

// What a banner is laid out from: its context, the session's layout and the screen state.
public final class BannerConfig {
    public final Context context;
    public final LayoutInfo layoutInfo;
    public final ScreenState screenState;

    public BannerConfig(Context context, LayoutInfo layoutInfo, ScreenState screenState) {
        this.context = context;
        this.layoutInfo = layoutInfo;
        this.screenState = screenState;
    }
}
