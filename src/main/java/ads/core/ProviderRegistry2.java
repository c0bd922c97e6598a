/*
 * Resolves an AdWrapper loader for a key and ad format, preferring a direct entry and otherwise
 * adapting a loader of another ad type through DelegatingAdapter with AdWrapper::new. Format 1
 * consults the parent registry, format 4 the fallback and then the secondary map, and any other
 * format without a direct entry yields null.
 */
package ads.core;

import java.util.Map;

public final class ProviderRegistry2 implements LoaderRegistry<AdWrapper> {

   public final Map<String, AdLoader6<AdWrapper>> factories;
   public final Map<String, AdLoader6<SourceAd>> secondaryFactories;
   public final Map<String, AsyncAdLoader<SourceAd>> fallbackFactories;
   public final Provider3<LoaderRegistry<ParentAd>> parentProvider;
   public final AdsConfig config;


   @Override
   public final AdLoader6<AdWrapper> getFactory(int format, String key) {
      // A direct entry wins for every format, so a key present here never reaches the
      // format-specific lookups.
      AdLoader6<AdWrapper> loader = this.factories.get(key);
      if(loader != null) {
         return loader;
      } else {
         DelegatingAdapter adapter = null;
         if(format != 1) {
            // Fallback async loaders take precedence over secondary ones; with neither present
            // adapter stays null and null is returned.
            if(format == 4) {
               AsyncAdLoader<SourceAd> asyncLoader = this.fallbackFactories.get(key);
               if(asyncLoader != null) {
                  adapter = new DelegatingAdapter<>(asyncLoader, AdWrapper::new);
               } else {
                  AdLoader6<SourceAd> secondary = this.secondaryFactories.get(key);
                  if(secondary != null) {
                     adapter = new DelegatingAdapter<>(secondary, AdWrapper::new);
                  }
               }
            }

            return adapter;
         } else {
            // The parent registry is asked only when config.extras is non-null, and the provider's
            // get() runs on each such lookup; a null loader from it also yields null.
            if(this.config.extras != null) {
               AdLoader6<ParentAd> parentLoader = this.parentProvider.get().getFactory(format, key);
               if(parentLoader != null) {
                  return new DelegatingAdapter<>(parentLoader, AdWrapper::new);
               }
            }

            return null;
         }
      }
   }

   public ProviderRegistry2(Map<String, AdLoader6<AdWrapper>> factories, Map<String, AdLoader6<SourceAd>> secondaryFactories, Map<String, AsyncAdLoader<SourceAd>> fallbackFactories, Provider3<LoaderRegistry<ParentAd>> parentProvider, AdsConfig config) {
      this.factories = factories;
      this.secondaryFactories = secondaryFactories;
      this.fallbackFactories = fallbackFactories;
      this.parentProvider = parentProvider;
      this.config = config;
   }
}
