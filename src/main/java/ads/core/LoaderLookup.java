package ads.core;

/** Finds the loader of an ad response part by its type and the name of the adapter or renderer it names. */
public interface LoaderLookup<AdT> extends AdLoaderSupplier<AdT> {
}
