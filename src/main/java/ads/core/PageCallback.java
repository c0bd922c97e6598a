/*
 * Declares the page lifecycle notifications a listener receives, each tagged with the
 * CallbackBinder it concerns; progress, scroll position and a NameCountPair travel with three of
 * them.
 */
package ads.core;

import android.os.IInterface;

import ads.core.CallbackBinder;

/**
 * Extending IInterface means implementations expose a binder through asBinder.
 */
public interface PageCallback extends IInterface {

    void onPageStarted(CallbackBinder callbackBinder);

    void onPageProgress(CallbackBinder callbackBinder, int progress);

    void onPageFinished(CallbackBinder callbackBinder);

    void onPageError(CallbackBinder callbackBinder);

    void onPageCancelled(CallbackBinder callbackBinder);

    void onPageReset(CallbackBinder callbackBinder);

    void onPageScrolled(CallbackBinder callbackBinder, int position);

    void onPageSaved(CallbackBinder callbackBinder);

    void onPageRemoved(CallbackBinder callbackBinder);

    void onPageShown(CallbackBinder callbackBinder);

    void onPageUpdated(CallbackBinder callbackBinder, NameCountPair pair);
}
