package ads.core;

public final class SafeBooleanHolder {
    public final BooleanHandle delegate;

    public final boolean isEnabled() throws WrappedException {
        try {
            return this.delegate.get();
        } catch (Throwable error) {
            throw new WrappedException(error);
        }
    }

    public final void setEnabled(boolean value) throws WrappedException {
        try {
            this.delegate.set(value);
        } catch (Throwable error) {
            throw new WrappedException(error);
        }
    }

    public SafeBooleanHolder(BooleanHandle delegate) {
        this.delegate = delegate;
    }
}
