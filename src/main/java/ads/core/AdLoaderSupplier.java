package ads.core;

// The loaders a request's mediation waterfall ({@link AdLoader}) picks from: the loader of an ad format
// for a mediation adapter's key, null when there is none.
public interface AdLoaderSupplier<T> extends LoaderRegistry<T> {
}
