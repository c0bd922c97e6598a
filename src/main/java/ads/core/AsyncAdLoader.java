package ads.core;

// A loader of ads that loads them asynchronously (an AdLoader6 under the name some callers use).
public interface AsyncAdLoader<AdT> extends AdLoader6<AdT> {
}
