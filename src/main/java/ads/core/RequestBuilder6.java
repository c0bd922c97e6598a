/*
 * Builder for AdSignalsMessage that starts from its default instance; the one-argument constructor
 * ignores its argument.
 */
package ads.core;

public final class RequestBuilder6
    extends MessageBuilderBase<AdSignalsMessage, RequestBuilder6> {
  public RequestBuilder6() {
    super(AdSignalsMessage.getDefaultInstance());
  }

  public RequestBuilder6(Object marker) {
    super(AdSignalsMessage.getDefaultInstance());
  }
}
