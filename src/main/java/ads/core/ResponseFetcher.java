/*
 * Loads a response stream from a primary source and transforms it. When a FetchException arises,
 * the request goes to a fallback source instead. The view reporter's static check on the request
 * runs first. When that check returns true, the primary source is never called, and a future
 * already failed with FetchException(1) goes straight to the fallback path.
 */
package ads.core;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import ads.webview.SignalServices;

public final class ResponseFetcher {
  public final RequestSource networkSource;
  public final Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> responseCache;
  public final TrackingExecutor executor;
  public ResponseFetcher(TrackingExecutor executor, RequestSource networkSource, Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> responseCache) {
    this.executor = executor;
    this.networkSource = networkSource;
    this.responseCache = responseCache;
  }
  public final <RetT> ExecutableFuture<RetT> loadWithFallback(com.google.android.gms.internal.ads.u3007u30070_2 request, AsyncTaskFactory2<InputStream> primarySource, AsyncTaskFactory2<InputStream> fallbackSource, AsyncFunction<InputStream, RetT> transform) {
    com.google.android.gms.internal.ads.u3007u30070_2 requestData = request;
    ExecutableFuture cachedResult;
    com.google.android.gms.ads.internal.util.u3007O_2 reporter = SignalServices.instance.viewReporter;
    if (com.google.android.gms.ads.internal.util.u3007O_2.Oo0(requestData.o8o0)) {
      FetchException ex = new FetchException(1);
      cachedResult = new com.google.android.gms.internal.ads.oo0u3007_2<>(ex);
    } else {
      // An ExecutionException from the primary is caught and passed to ExecutionExceptionMapper,
      // which runs on the executor.
      cachedResult = com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇80Oo0O(primarySource.execute(requestData),
              ExecutionException.class, ExecutionExceptionMapper.INSTANCE, executor);
    }

    // The transform is chained onto the result. A FetchException from either step is passed to a
    // handler built from this fetcher, the fallback source, the request and the transform.
    return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.O〇80Oo0O(com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇8〇0(FutureChain.from(cachedResult), transform, executor), FetchException.class,
            new com.google.android.gms.internal.ads.o0_2<>(this, fallbackSource, requestData, transform), executor);
  }
}
