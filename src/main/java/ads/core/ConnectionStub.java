/*
 * Server side of a binder interface. handleTransaction maps code 2 to onConnected, code 3 to
 * onFailure and code 4 to onResult.
 */
package ads.core;

import android.os.RemoteException;

import android.os.Parcel;
import strings.StringDecoder;

public abstract class ConnectionStub extends RemoteInterfaceStub implements ResultCallback8 {

	public ConnectionStub() {
		super(StringDecoder.decode("", ""));
	}

	public abstract void onConnected();

	public abstract void onFailure(int code, String message);

	@Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
		// Unknown codes return false and write no reply. Each known code writes a no-exception
		// reply after its handler returns.
		switch (i) {
		case 2:
			onConnected();
			parcel2.writeNoException();
			break;
		case 3:
			String message = parcel.readString();
			// The code-3 parcel carries only a message, so onFailure always gets code 0.
			onFailure(0, message);
			parcel2.writeNoException();
			break;
		case 4:
			ParcelableInfo errorInfo = ParcelUtils.readParcelable(parcel, ParcelableInfo.CREATOR);
			onResult(errorInfo);
			parcel2.writeNoException();
			break;
		default:
			return false;
		}
		return true;
	}
}
