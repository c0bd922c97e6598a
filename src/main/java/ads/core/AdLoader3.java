/*
 * Contract for loading rewarded or interstitial ads by ad unit ID, with a callback handler.
 */
package ads.core;

public interface AdLoader3 extends EventSink, EventDispatcher {

  void loadRewarded(String adUnitId, ActionHandler<? super AdLoader3> handler);

  void loadInterstitial(String adUnitId, ActionHandler<? super AdLoader3> handler);
}
