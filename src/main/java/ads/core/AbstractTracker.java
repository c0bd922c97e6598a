/*
 * Abstract tracker base that passes null to RemoteInterfaceStub's constructor.
 */
package ads.core;

public abstract class AbstractTracker extends RemoteInterfaceStub implements TrackerInterface {
    public static final int DEFAULT_FLAGS = 0 | 0;

    protected AbstractTracker() {
        super(null);
    }
}
