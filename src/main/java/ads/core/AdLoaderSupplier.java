/*
 * A single lookup by format number and adapter name; callers must handle a null result.
 */
package ads.core;

// The loaders a request's mediation waterfall ({@link AdLoader}) picks from: the loader of an ad format
// for a mediation adapter's name, null when there is none. Its users also name it LoaderLookup.
public interface AdLoaderSupplier<T> {
    AdLoader6<T> getLoader(int type, String name);
}
