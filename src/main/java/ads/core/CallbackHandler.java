/*
 * The three default methods route the ServiceApi calls to this interface's own methods, so
 * implementers write getCallToAction, wrapContext and attachTo once and both views of the
 * interface answer the same.
 */
package ads.core;

import android.os.IInterface;

/**
 * A native custom-template ad as the binder interface sees it (CacheServiceStub dispatches the calls;
 * AdWebController answers them): its template id, its context and the view it is attached to.
 * {@link ServiceApi} is the same interface as its proxy calls it (transactions 4, 9 and 10).
 */
public interface CallbackHandler extends IInterface, ServiceApi {
    String getCallToAction();

    CallbackBinder wrapContext();

    boolean attachTo(CallbackBinder view);

    @Override
    default String getTag() {
        return getCallToAction();
    }

    @Override
    default CallbackBinder getPayloadInfo() {
        return wrapContext();
    }

    @Override
    default boolean handleCallback(CallbackBinder view) {
        return attachTo(view);
    }
}
