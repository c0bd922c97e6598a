/*
 * Wraps one holder object, fixed at construction, without reading or copying anything from it.
 */
package ads.clicks;

/** The auth token of a signal request, as the request builder keeps it. */
public final class TokenHolderWrapper {
    public final androidx.lifecycle.u30078u30070_2 holder;

    public TokenHolderWrapper(androidx.lifecycle.u30078u30070_2 holder) {
        this.holder = holder;
    }
}
