/*
 * A plain pair held in final fields. attach adds this view to the caller's container, and destroy
 * drops the stub's reference to the whole holder.
 */
package ads.core;

import android.view.View;

// What an OverlayStubImpl shows: the ad's view, and who hands out the interface of its media content.
public final class OverlayHolder {
    public final View view;
    public final InterfaceProvider provider;

    public OverlayHolder(View view, InterfaceProvider provider) {
        this.view = view;
        this.provider = provider;
    }
}
