/*
 * Factory that assembles a new BannerAdPresenter from ten providers on every get call, pulling a
 * value from nine of them at that moment. AdManager is handed over as a lazy wrapper around its
 * provider rather than fetched. The constructor only stores the providers and calls none of them.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class ServiceFactory11 implements TypedCallback<BannerAdPresenter> {
  public final Provider3<SessionContext> sessionFactory;
  public final Provider3<Context> contextProvider;
  public final Provider3<ReadRecord> readRecordProvider;
  public final Provider3<View> viewProvider;
  public final Provider3<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> resultAdapterProvider;
  public final Provider3<Fetcher> fetcherProvider;
  public final Provider3<AdsConfig> adsConfigProvider;
  public final Provider3<EventBroadcaster> eventBroadcasterProvider;
  public final Provider3<AdManager> adManagerProvider;
  public final Provider3<Executor> executorProvider;

  public ServiceFactory11(Provider3<SessionContext> sessionFactory, Provider3<Context> contextProvider, Provider3<ReadRecord> readRecordProvider, Provider3<View> viewProvider, Provider3<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> resultAdapterProvider, Provider3<Fetcher> fetcherProvider, Provider3<AdsConfig> adsConfigProvider, Provider3<EventBroadcaster> eventBroadcasterProvider, Provider3<AdManager> adManagerProvider, Provider3<Executor> executorProvider) {
    this.sessionFactory = sessionFactory;
    this.contextProvider = contextProvider;
    this.readRecordProvider = readRecordProvider;
    this.viewProvider = viewProvider;
    this.resultAdapterProvider = resultAdapterProvider;
    this.fetcherProvider = fetcherProvider;
    this.adsConfigProvider = adsConfigProvider;
    this.eventBroadcasterProvider = eventBroadcasterProvider;
    this.adManagerProvider = adManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public BannerAdPresenter get() {
    // sessionFactory must actually be a SessionFactory instance; any other Provider3
    // implementation fails here with ClassCastException.
    SessionContext session = ((SessionFactory) sessionFactory).get();
    Context context = contextProvider.get();
    ReadRecord readRecord = (ReadRecord) (Object) readRecordProvider.get();
    // readRecord, view and fetcher each go through 〇oO right after being fetched, while adWebView,
    // adsConfig, eventBroadcaster and executor are passed on as received.
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(readRecord);
    View view = (View) viewProvider.get();
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(view);
    com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adWebView = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) (Object) resultAdapterProvider.get();
    Fetcher fetcher = (Fetcher) (Object) fetcherProvider.get();
    com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(fetcher);
    AdsConfig adsConfig = (AdsConfig) (Object) adsConfigProvider.get();
    EventBroadcaster eventBroadcaster = eventBroadcasterProvider.get();
    // Only the provider is wrapped here; adManagerProvider.get is not called during this method.
    LazyValue adManager = LazyProvider.lazy(adManagerProvider);
    Executor executor = executorProvider.get();
    // Each call builds a fresh presenter, so presenters share nothing through this factory beyond
    // whatever the providers themselves return.
    return new BannerAdPresenter(session, context, readRecord, view, adWebView, fetcher, adsConfig, eventBroadcaster, adManager, executor);
  }
}
