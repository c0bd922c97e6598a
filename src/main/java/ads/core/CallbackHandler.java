package ads.core;

import android.os.IInterface;

/**
 * A native custom-template ad as the binder interface sees it (CacheServiceStub dispatches the calls;
 * AdWebController answers them): its template id, its context and the view it is attached to.
 */
public interface CallbackHandler extends IInterface {
    String getCallToAction();

    CallbackBinder wrapContext();

    boolean attachTo(CallbackBinder view);
}
