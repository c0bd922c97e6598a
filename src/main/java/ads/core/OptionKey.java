package ads.core;

// A listener of an ad view's options; an ad's option set calls each one on its executor.
public interface OptionKey {
}
