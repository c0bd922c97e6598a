package ads.core;

import android.view.View;
import android.view.ViewGroup;

public abstract class AdRendererBase extends BaseHolder {

    public AdRendererBase(SessionContext sessionContext) {
        super(sessionContext);
    }

    public abstract void createView(ViewGroup view, AdSizeParcel size);

    public abstract View getView();

    public abstract ReadRecord getAdSize();

    public abstract void release();

    public abstract ReadRecord getMediaInfo();

    public abstract int getViewType();

    public abstract IVideoController getAdChoices();

    /** Shows the loaded ad; renderers that need work for it do it here. */
    public void dispatch() {
    }
    
}
