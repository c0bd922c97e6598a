/*
 * Wraps two calls on an AdServiceInterface so that any Throwable, errors included, surfaces as a
 * checked WrappedException. isEnabled reads hasMediationListener and setEnabled calls
 * setImmersiveMode.
 */
package ads.core;

public final class SafeBooleanHolder {
    public final AdServiceInterface delegate;

    public final boolean isEnabled() throws WrappedException {
        try {
            return this.delegate.hasMediationListener();
        } catch (Throwable error) {
            throw new WrappedException(error);
        }
    }

    public final void setEnabled(boolean value) throws WrappedException {
        try {
            this.delegate.setImmersiveMode(value);
        } catch (Throwable error) {
            throw new WrappedException(error);
        }
    }

    public SafeBooleanHolder(AdServiceInterface delegate) {
        this.delegate = delegate;
    }
}
