/*
 * Base for BundleService implementations that extend RemoteInterfaceStub, constructed with a null
 * argument.
 */
package app.flags;

import ads.core.RemoteInterfaceStub;

public abstract class AbstractEvaluable extends RemoteInterfaceStub implements BundleService {
    public static final int DEFAULT = 0;

    protected AbstractEvaluable() {
        super(null);
    }
}
