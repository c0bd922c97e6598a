/*
 * One method maps an int format and a String key to an AdLoader6.
 */
package ads.core;

// Finds the loader of an ad format for a mediation adapter's key; null when there is none.
public interface LoaderRegistry<AdT> {
    AdLoader6<AdT> getFactory(int format, String key);
}
