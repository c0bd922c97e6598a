/*
 * A plain immutable carrier of four values. They are captured before a web view's page text is
 * requested, so the SignalValueCallback can use them when the text arrives.
 */
package ads.core;

/**
 * What a {@link SignalValueCallback} needs once the page text comes back from a web view: the
 * content tracker that asked (session), the content snapshot being filled (adWeb), the web view and
 * whether the view was a tracked one (flag).
 */
public final class SignalCallbackState {
    public final Object session;
    public final Object adWeb;
    public final Object webView;
    /**
     * The other three fields are untyped Objects and need casts where they are used.
     */
    public final boolean flag;

    public SignalCallbackState(Object session, Object adWeb, Object webView, boolean flag) {
        this.session = session;
        this.adWeb = adWeb;
        this.webView = webView;
        this.flag = flag;
    }
}
