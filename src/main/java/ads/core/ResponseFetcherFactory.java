/*
 * Builds a new ResponseFetcher on each get call. Each fetcher gets the shared tracking executor
 * from SharedExecutors, a RequestSource over the context and clientProvider wrapped by
 * LazyProvider.of.
 */
package ads.core;

import android.content.Context;

/** Factory for {@link ResponseFetcher}. */
public final class ResponseFetcherFactory implements TypedCallback<ResponseFetcher> {
  public final Provider3<TrackingExecutor> executorProvider;
  public final Provider3<UserAgentProvider> contextProvider;
  public final Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2>
      clientProvider;

  public ResponseFetcherFactory(
      Provider3<TrackingExecutor> executorProvider,
      Provider3<UserAgentProvider> contextProvider,
      Provider3<com.google.android.gms.internal.ads.OO8u3007Ou3007O_2> clientProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ResponseFetcher get() {
    TrackingExecutor executor = SharedExecutors.trackingExecutor;
    // The executor is passed to O8oOou3007u3007O_2.〇oO before it is handed to the fetcher.
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(executor);
    // contextProvider must be an OptionalHolder whose value is a ContextHolder; any other provider
    // fails here with ClassCastException.
    Context context = ((ContextHolder) ((OptionalHolder) contextProvider).value).getContext();

    return new ResponseFetcher(
        executor,
        new RequestSource(
            context),
        LazyProvider.of(clientProvider));
  }
}
