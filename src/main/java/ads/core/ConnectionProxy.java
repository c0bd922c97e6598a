/*
 * Client side of a binder interface whose descriptor is passed to the superclass. Each callback
 * calls transactOneway with its own code from 1 to 5 and a fresh request parcel. onResult is the
 * only call that carries data.
 */
package ads.core;

import android.os.IBinder;
import android.os.Parcel;
import app.ipc2.RemoteInvoker;
import strings.StringDecoder;

public final class ConnectionProxy
	extends RemoteInvoker implements ResultListener7 {

	public ConnectionProxy(final IBinder iBinder) {
		super(iBinder, StringDecoder.decode("", ""));
	}

	@Override
	public final void onFinish() {
		transactOneway(2, newRequestParcel());
	}

	@Override
	public final void onStart() {
		transactOneway(5, newRequestParcel());
	}

	@Override
	public final void onStop() {
		transactOneway(3, newRequestParcel());
	}

	@Override
	public final void onCancel() {
		transactOneway(4, newRequestParcel());
	}

	@Override
	public final void onResult(ParcelableInfo errorInfo) {
		Parcel newRequestParcel = newRequestParcel();
		// The ParcelableInfo is written into the request before it is sent under code 1.
		ParcelUtils.writeParcelable(newRequestParcel, errorInfo);
		transactOneway(1, newRequestParcel);
	}
}
