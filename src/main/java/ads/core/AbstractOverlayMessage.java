/*
 * Base class that passes null to the RemoteInterfaceStub constructor and fixes VERSION at zero.
 */
package ads.core;

public abstract class AbstractOverlayMessage extends RemoteInterfaceStub implements RemoteEventListener2 {
    public static final int VERSION = 0;

    protected AbstractOverlayMessage() {
        super(null);
    }
}
