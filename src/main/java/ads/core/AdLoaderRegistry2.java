/*
 * Looks up ad loaders by name in a map given at construction; the numeric type argument plays no
 * part in the lookup.
 */
package ads.core;

import java.util.Map;

public final class AdLoaderRegistry2<AdT> implements LoaderLookup<AdT> {
   public final Map<String, AdLoader6<AdT>> loaders;

   @Override
   public final AdLoader6<AdT> getLoader(int type, String name) {
      return this.loaders.get(name);
   }

   public AdLoaderRegistry2(Map<String, AdLoader6<AdT>> loaders) {
      this.loaders = loaders;
   }
}
