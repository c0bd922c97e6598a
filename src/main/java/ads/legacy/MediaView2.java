/*
 * A FrameLayout built from a Context. setMediaContent and setImageScaleType have empty bodies, so
 * calling them leaves the view unchanged.
 */
package ads.legacy;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import ads.signal.Marker;

@Deprecated
public class MediaView2 extends FrameLayout {

    public MediaView2(@RecentlyNonNull Context context) {
        super(context);
    }

    public void setMediaContent(@RecentlyNonNull Marker mediaContent) {
    }

    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType imageScaleType) {
    }
}
