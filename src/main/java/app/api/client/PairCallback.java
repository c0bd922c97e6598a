/*
 * Declares a two-argument callback that takes non-null values and may throw RemoteException.
 */
package app.api.client;

import androidx.annotation.RecentlyNonNull;

public interface PairCallback<T, U> {
	void accept(@RecentlyNonNull final T first, @RecentlyNonNull final U second) throws android.os.RemoteException;
}
