/*
 * Click listener that sets the host ToggleHolder's state.checked to true on every click and never
 * clears it.
 */
package ads.core;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final ToggleHolder host;
    @Override
    public final void onClick(View view) {
        host.state.checked = true;
    }
    public ToggleClickListener(ToggleHolder host) {
        this.host = host;
    }
}
