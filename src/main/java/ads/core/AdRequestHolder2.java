/*
 * Holds an owner, a delegate and a callback whose real types depend on which constructor built the
 * instance, and reports either load failures or session readiness through them. The failure path
 * (fail, reportError, dispatch) casts delegate to AdapterListenerHolder and callback to the
 * adapter type. The load path (onLoaded) casts callback to AdService2 and delegate to
 * RemoteConfig2. Each path therefore works only on an instance built by the matching constructor.
 * The finished flag is shared: it stops repeat failures and, in onLoaded, chooses which session
 * check runs.
 */
package ads.core;

import android.content.Context;
import ads.core.StringTable;
import ads.core.CallbackHolder;

public final class AdRequestHolder2<T> implements LoadCallback2 {
   /**
    * Not final, so it can be assigned after construction; the second and third constructors leave
    * it null.
    */
   public Object owner;
   public final T delegate;
   public final Object callback;
   public boolean finished;

   public AdRequestHolder2(WrapperBase wrapperBase) {
      this.finished = false;
      this.delegate = null;
      this.callback = null;
      this.owner = wrapperBase;
   }

   public AdRequestHolder2(Object value, CacheRecord record) {
      this.finished = false;
      this.delegate = (T) value;
      this.callback = record;
      this.owner = null;
   }

   public AdRequestHolder2(RemoteConfig2 remoteConfig, AdService2 service, boolean finished) {
      this.owner = null;
      this.delegate = (T) remoteConfig;
      this.callback = service;
      this.finished = finished;
   }

    public AdRequestHolder2(AdRequestFlow wrapper, AdapterListenerHolder value, com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 adapter) {
      this.owner = wrapper;
      this.delegate = (T) value;
      this.callback = adapter;
      this.finished = false;
   }

   public final void dispatch(ParcelableInfo error) {
      // For example, when the altErrorMode flag is on, the request carries mode 3; when it is off,
      // mode 1.
      int mode = FlagRegistry.store.get(AdFlags.altErrorMode).booleanValue() ? 3 : 1;
      com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 adapter = (com.google.android.gms.internal.ads.u3007u3007088u3007OO_2) this.callback;
      RequestWrapper request = new RequestWrapper(mode, error);
      com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(adapter.〇8〇0.Oo(request));
   }

   /**
    * Synchronized so the check and the set of finished happen together; only the first call on an
    * instance dispatches.
    */
   public final synchronized void fail(int code, String message) {
      if (this.finished) {
         return;
      }

      this.finished = true;

      String text = message;

      if (message == null) {
         text = AdRequestFlow.formatKey(((AdapterListenerHolder) delegate).name, code);
      }

      this.dispatch(new ParcelableInfo(code, text, StringTable.decode("", ""), null, null));
   }

   /**
    * Checks finished but never sets it, so it may dispatch any number of times until fail runs.
    */
   public final void reportError(int code) {
      if (this.finished) {
         return;
      }

      String name = AdRequestFlow.formatKey(((AdapterListenerHolder) this.delegate).name, code);
      this.dispatch(new ParcelableInfo(code, name, StringTable.decode("", ""), null, null));
   }

    @Override
   public final void onLoaded(boolean loaded, Context context, TimedFutureTask task) throws AdapterInitException {
        boolean ok;
        try {
            // Here finished chooses between the two session checks rather than guarding against
            // repeats; the third constructor supplies it.
            if (finished) {
                ok = ((AdService2) callback).isSessionValid(new CallbackHolder<>(context));
            } else {
                ok = ((AdService2) callback).isSessionClosed(new CallbackHolder<>(context));
            }
        } catch (Throwable e) {
            // Any Throwable from the check, including runtime exceptions and errors, surfaces as
            // AdapterInitException.
            throw new AdapterInitException(e);
        }

       if (!ok) {
            throw new AdapterInitException(StringTable.decode("", ""));
       }

       // The third constructor sets owner to null, so the ready notice below runs only if owner is
       // assigned later.
       if (owner == null) {
            return;
       }

       boolean flag = FlagRegistry.store.get(AdFlags.suppressReadyNotice).booleanValue();

       if (!flag && ((RemoteConfig2) delegate).sampleRate == 2) {
           ((ReadyListener) owner).onReady2();
       }
   }
}
