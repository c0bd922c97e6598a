/*
 * Adapts Play services' RemoteCreator. A subclass names the remote class and says how to view its
 * binder, and getRemoteCreator routes to that method. getRemoteInstance loads the creator for a
 * context and turns RemoteCreatorException into this class's own checked exception.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/**
 * A creator of the ads module's remote objects, on Play services' {@link RemoteCreator}: the module's
 * creator class of the given name is made once and seen through its binder interface.
 */
public abstract class RemoteCreatorBase extends RemoteCreator<Object> {
    protected RemoteCreatorBase(String className) {
        super(className);
    }

    /** The binder's object under the creator's interface. */
    public abstract Object asInterface(IBinder binder);

    @Override
    protected final Object getRemoteCreator(IBinder binder) {
        // RemoteCreator passes the loaded creator's binder here, and what this returns is the
        // object getRemoteCreatorInstance hands back.
        return asInterface(binder);
    }

    /** The module's creator object; fails when the module can't be reached. */
    public final Object getRemoteInstance(Context context) throws CreatorException {
        try {
            return getRemoteCreatorInstance(context);
        } catch (RemoteCreator.RemoteCreatorException e) {
            // The original exception is kept as the cause, so the failure reason survives the
            // wrapping.
            throw new CreatorException(e.getMessage(), e);
        }
    }

    /** The module's creator could not be made. */
    public static class CreatorException extends Exception {
        public CreatorException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
