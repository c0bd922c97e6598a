/*
 * Abstract ad source for AdResult whose subclasses supply a loader factory, the typed
 * AdRequestController and the request callbacks.
 */
package ads.core;

public abstract class IxroLinFactory2 implements AdSource<AdResult> {

   public abstract RequestLoader createLoader(com.google.android.gms.internal.ads.Ou30070880_2 request, ResultCallback10 callback);

   @Override
   public abstract AdRequestController<AdResult> getLoader();

   public abstract ResultCallbacks getRequestSource();
}
