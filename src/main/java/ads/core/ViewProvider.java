/*
 * Single-method interface for anything that can supply an Android View.
 */
package ads.core;

import android.view.View;

public interface ViewProvider {
    View getView();
}
