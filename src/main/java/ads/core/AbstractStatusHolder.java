/*
 * Base type that passes null to its RemoteInterfaceStub parent; DEFAULT_FLAGS is zero.
 */
package ads.core;

public abstract class AbstractStatusHolder extends RemoteInterfaceStub implements BinderInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractStatusHolder() {
        super(null);
    }
}
