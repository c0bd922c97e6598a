// Stand-in for an obfuscated class of the ads SDK: the listener slot of a mediation adapter. It is the
// page-callback binder the adapter reports to; each call goes on to the handler set for the slot (〇8〇0,
// an ads.core.PageCallback such as ads.core.EventForwarder) when one is set. 〇oO00O keeps the callback
// that the slot's adapter setup waits with.
package com.google.android.gms.internal.ads;

import ads.core.CallbackBinder;
import ads.core.CallbackBinderStub;
import ads.core.NameCountPair;
import ads.core.PageCallback;

public class oOO00o00_2 extends CallbackBinderStub {
    public Object 〇8〇0;
    public Object 〇oO00O;

    private synchronized PageCallback handler() {
        return 〇8〇0 instanceof PageCallback ? (PageCallback) 〇8〇0 : null;
    }

    @Override
    public void onPageStarted(CallbackBinder callbackBinder) {
        PageCallback handler = handler();
        if (handler != null) {
            handler.onPageStarted(callbackBinder);
        }
    }

    @Override
    public void onPageProgress(CallbackBinder callbackBinder, int progress) {
        PageCallback handler = handler();
        if (handler != null) {
            handler.onPageProgress(callbackBinder, progress);
        }
    }

    @Override
    public void onPageFinished(CallbackBinder callbackBinder) {
        PageCallback handler = handler();
        if (handler != null) {
            handler.onPageFinished(callbackBinder);
        }
    }

    @Override
    public void onPageError(CallbackBinder callbackBinder) {
        PageCallback handler = handler();
        if (handler != null) {
            handler.onPageError(callbackBinder);
        }
    }

    @Override
    public void onPageCancelled(CallbackBinder callbackBinder) {
        PageCallback handler = handler();
        if (handler != null) {
            handler.onPageCancelled(callbackBinder);
        }
    }

    @Override
    public void onPageReset(CallbackBinder callbackBinder) {
        PageCallback handler = handler();
        if (handler != null) {
            handler.onPageReset(callbackBinder);
        }
    }

    @Override
    public void onPageScrolled(CallbackBinder callbackBinder, int position) {
        PageCallback handler = handler();
        if (handler != null) {
            handler.onPageScrolled(callbackBinder, position);
        }
    }

    @Override
    public void onPageSaved(CallbackBinder callbackBinder) {
        PageCallback handler = handler();
        if (handler != null) {
            handler.onPageSaved(callbackBinder);
        }
    }

    @Override
    public void onPageRemoved(CallbackBinder callbackBinder) {
        PageCallback handler = handler();
        if (handler != null) {
            handler.onPageRemoved(callbackBinder);
        }
    }

    @Override
    public void onPageShown(CallbackBinder callbackBinder) {
        PageCallback handler = handler();
        if (handler != null) {
            handler.onPageShown(callbackBinder);
        }
    }

    @Override
    public void onPageUpdated(CallbackBinder callbackBinder, NameCountPair pair) {
        PageCallback handler = handler();
        if (handler != null) {
            handler.onPageUpdated(callbackBinder, pair);
        }
    }
}
