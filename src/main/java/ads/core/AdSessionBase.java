/*
 * Abstract session component whose subclasses supply a viewability tracker.
 */
package ads.core;

public abstract class AdSessionBase extends SessionComponent
{
    public abstract CacheListener viewabilityTracker();
}
