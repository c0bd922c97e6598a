/*
 * Abstract factory that exposes a request cache and a provider configuration, and builds a
 * SignalsProvider from a request plus HolderParams.
 */
package ads.core;

public abstract class AbstractProviderFactory {
   public abstract AdRequestController<com.google.android.gms.internal.ads.ou3007ooou3007u3007u3007_2> getCache();

   public abstract SignalsProvider createHolder(com.google.android.gms.internal.ads.Ou30070880_2 request, HolderParams params);

   public abstract ProviderConfig getConfig();
}
