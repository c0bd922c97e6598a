/*
 * A RelativeLayout that adds nothing beyond a constructor passing its Context through.
 */
package ads.legacy;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public final class RelativeContainer extends RelativeLayout {

    public RelativeContainer(Context context) {
        super(context);
    }
}
