package ads.core;

/** The failure a request ended with ({@link RequestState#error}); its users only pass it around. */
public final class ErrorData {
}
