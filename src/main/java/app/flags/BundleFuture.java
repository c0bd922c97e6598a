/*
 * Hands one Bundle from the onBundle callback to a thread blocked in awaitBundle or awaitString.
 * Both sides lock the result reference, so the stored bundle and the completed flag change
 * together, and the waiter is woken by notify only after both are set. awaitString reads one key
 * from the received bundle and casts it to String.
 */
package app.flags;

import android.os.Bundle;
import android.util.Log;

import app.flags.Lookup;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BinderStub {

    public final AtomicReference result;

    public boolean completed;

    /**
     * Returns null for a null bundle or a missing key. A value of another type is logged with both
     * canonical class names, and the ClassCastException is rethrown.
     */
    public static final Object getTypedValue(Bundle bundle, Class type) {
        if (bundle != null) {
            Object raw = bundle.get(Lookup.decode("", ""));
            if (raw != null) {
                try {
                    return type.cast(raw);
                } catch (ClassCastException e) {
                    Object[] args = new Object[2];
                    Class rawClass = raw.getClass();
                    Class typeClass = type;
                    args[0] = typeClass.getCanonicalName();
                    String str = rawClass.getCanonicalName();
                    args[1] = str;
                    String tag = Lookup.decode("", "");
                    String fmt = Lookup.decode("", "");
                    Log.w(tag, String.format(fmt, args), e);
                    throw e;
                }
            }
        }
        return null;
    }

    public final Bundle awaitBundle(long timeout) {
        synchronized (this.result) {
            boolean done = this.completed;
            if (!done) {
                try {
                    // Waits only when no bundle has arrived yet, so after a timeout the reference
                    // may still be empty and null is returned. A timeout of 0 waits without limit,
                    // as Object.wait defines.
                    this.result.wait(timeout);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            AtomicReference ref = this.result;
            Bundle bundle = (Bundle) ref.get();
            return bundle;
        }
    }

    @Override
    public final void onBundle(Bundle bundle) {
        synchronized (this.result) {
            try {
                this.result.set(bundle);
                this.completed = true;
            } finally {
                AtomicReference ref = this.result;
                ref.notify();
            }
        }
    }

    public final String awaitString(long timeout) {
        Bundle bundle = awaitBundle(timeout);
        Class type = String.class;
        Object value = getTypedValue(bundle, type);
        String result = (String) value;
        return result;
    }

    public BundleFuture() {
        AtomicReference reference = new AtomicReference();
        this.result = reference;
    }
}
