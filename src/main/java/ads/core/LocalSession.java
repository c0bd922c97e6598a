/*
 * Every override is empty or returns a constant, so requests are dropped, the identifier and
 * version are null, and isEnabled is false. The owner is kept in a final field set by the
 * constructor.
 */
package ads.core;

/** The loader that a no-op loader builder ({@link NoOpListener3}) builds: it loads nothing and keeps no state. */
public final class LocalSession extends RemoteServiceStub2 {
    public final NoOpListener3 owner;

    public LocalSession(NoOpListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void submitRequest(AdRequest request) {
    }

    @Override
    public String getIdentifier() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void submitRequestWithFlags(AdRequest request, int count) {
    }
}
