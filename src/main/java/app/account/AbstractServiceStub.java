/*
 * Abstract base that joins RemoteInterfaceStub with IAuthService, passing null to the parent
 * constructor.
 */
package app.account;

import ads.core.RemoteInterfaceStub;

public abstract class AbstractServiceStub extends RemoteInterfaceStub implements IAuthService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractServiceStub() {
        super(null);
    }
}
