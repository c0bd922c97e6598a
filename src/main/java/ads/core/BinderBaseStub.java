/*
 * Abstract base for binder interface stubs that passes null to its remote-interface superclass.
 */
package ads.core;

public abstract class BinderBaseStub extends RemoteInterfaceStub implements BinderInterface
{
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BinderBaseStub() {
        super(null);
    }
}
