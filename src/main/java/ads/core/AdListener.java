package ads.core;

import android.os.IInterface;

/** The binder interface of the listener a native ad's renderer is given (transaction 21 of {@link RemoteServiceStub}). */
public interface AdListener extends IInterface {
}
