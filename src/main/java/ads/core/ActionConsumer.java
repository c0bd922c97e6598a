/*
 * Forwards one ParcelableInfo to a callback object, and the kind fixed at construction picks both
 * the callback type and the method called. Each instance serves as a Listener and as a
 * ResultCallback7, and onEvent casts its argument to the type that kind expects.
 */
package ads.core;

import android.os.RemoteException;

public final class ActionConsumer implements Listener, ResultCallback7 {
    public final int kind;
    public final ParcelableInfo target;

    /**
     * Each branch stores the same info, so kind only affects dispatch in onEvent.
     */
    public ActionConsumer(ParcelableInfo parcelableInfo, int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.target = parcelableInfo;
                return;
            case 3:
                this.target = parcelableInfo;
                return;
            default:
                this.target = parcelableInfo;
                return;
        }
    }

    @Override
    public final void onEvent(Object obj) {
        // Kinds 0 to 2 pass the whole target, while any other kind passes only its statusCode.
        switch (this.kind) {
            case 0:
                ((ResultListener) obj).onResult(this.target);
                return;
            case 1:
                ((AppEventBridge) obj).onResult(this.target);
                return;
            case 2:
                try {
                    ((ServiceCallbacks) obj).onEvent(this.target);
                } catch (RemoteException e) {
                    // sneakyThrow never returns, and it rethrows the original RemoteException
                    // unwrapped; the throw keyword only satisfies the compiler.
                    throw sneakyThrow(e);
                }
                return;
            default:
                ((ServiceCallback3) obj).onProgress(this.target.statusCode);
                return;
        }
    }

    // Hands a binder call's exception on undeclared (callIfPresent, the caller, logs it).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception escapes without being
        // wrapped.
        throw (T) thrown;
    }
}
