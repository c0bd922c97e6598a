/*
 * Runs a fixed pause sequence on a webview, then reads a value from the object given at
 * construction. The constructor used sets step, and step decides both the type the input is cast
 * to and which getter is called; the argument passed to apply is not read.
 */
package ads.core;

/**
 * Pauses a {@link com.google.android.gms.internal.ads.Oo8Ou3007u3007_2}, then returns a value of
 * the input chosen by the constructor that was used.
 */
public final class LifecycleStepFunction implements Transformer {
  /**
   * Only the constructors set this: 0 for a BaseAdapterWrapper input, 1 for SignalsProvider, 2 for
   * ListenableRequest.
   */
  public final int step;

  public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView;
  public final RemoteConfig2 args;
  /**
   * Stored as Object, so apply must cast it back to the type that matches step; step and input
   * have to stay paired.
   */
  public final Object input;

  @Override
  public final Object apply(Object optionalUnused) {
    switch (step) {
      case 0:
        // When the config flag is set, an extra webview call runs before the other two; all three
        // branches repeat the same sequence.
        if (args.resetBeforePause) {
          webView.〇o();
        }
        webView.o〇〇800();
        // onPause always runs last, after the other webview calls.
        webView.onPause();
        return ((BaseAdapterWrapper) input).getRewardListener();
      case 1:
        if (args.resetBeforePause) {
          webView.〇o();
        }
        webView.o〇〇800();
        webView.onPause();
        return ((SignalsProvider) input).getRequestSource();
      default:
        if (args.resetBeforePause) {
          webView.〇o();
        }
        webView.o〇〇800();
        webView.onPause();
        return ((ListenableRequest) input).getRequest();
    }
  }

  /**
   * The first parameter only selects this overload and is not stored.
   */
  public LifecycleStepFunction(
      AsyncSignalProvider2 ignored,
      com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView,
      RemoteConfig2 args,
      BaseAdapterWrapper input) {
    this.step = 0;
    this.webView = webView;
    this.args = args;
    this.input = input;
  }

  public LifecycleStepFunction(
      AsyncSignalProvider3 ignored,
      com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView,
      RemoteConfig2 args,
      SignalsProvider input) {
    this.step = 1;
    this.webView = webView;
    this.args = args;
    this.input = input;
  }

  public LifecycleStepFunction(
      SignalGeneratorFactory ignored,
      com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 webView,
      RemoteConfig2 args,
      ListenableRequest input) {
    this.step = 2;
    this.webView = webView;
    this.args = args;
    this.input = input;
  }
}
