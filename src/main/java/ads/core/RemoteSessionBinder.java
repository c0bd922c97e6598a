/*
 * Abstract remote session stub that passes null to its RemoteInterfaceStub base.
 */
package ads.core;

public abstract class RemoteSessionBinder extends RemoteInterfaceStub implements RemoteSession {
    public static final int DEFAULT_FLAG = 0;

    protected RemoteSessionBinder() {
        super(null);
    }
}
