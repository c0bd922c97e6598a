package ads.core;

/** A security failure met while building an ad view or web view, passed on as a checked exception. */
public final class WrappedSecurityException extends Exception {
}
