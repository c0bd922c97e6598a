/*
 * Two registration methods, each taking a name and the handler to attach under it.
 */
package ads.core;

/** A page that takes named message handlers: ActionRunner adds the handlers an ad's page talks to. */
public interface MessageHost {
    void loadInterstitial(String name, ActionHandler handler);

    void loadRewarded(String name, ActionHandler handler);
}
