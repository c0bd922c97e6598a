/*
 * Both constructors seed MessageBuilderBase with the WebViewMessage default instance, and the
 * second constructor's argument is never read.
 */
package ads.core;

/** Builder for {@link WebViewMessage}. */
public final class WebViewBuilder
    extends MessageBuilderBase<WebViewMessage, WebViewBuilder> {
  public WebViewBuilder() {
    super(WebViewMessage.getDefaultInstance());
  }

  public WebViewBuilder(final com.google.android.gms.internal.ads.Oou3007ooou3007o_2 unused) {
    super(WebViewMessage.getDefaultInstance());
  }
}
