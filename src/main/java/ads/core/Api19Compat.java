/*
 * A KitKat-targeted helper whose reset does nothing.
 */
package ads.core;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class Api19Compat {

    public final void reset() {
    }

}
