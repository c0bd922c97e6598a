/*
 * Abstract base that passes null to its stub's constructor and also serves as a player callback.
 */
package ads.core;

public abstract class BaseComponent extends RemoteInterfaceStub implements PlayerCallback {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseComponent() {
        super(null);
    }
}
