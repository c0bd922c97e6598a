package ads.core;

/** What a client API call hands back when it is served locally: an object that does nothing. */
public final class InitResult {
}
