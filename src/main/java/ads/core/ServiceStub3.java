/*
 * Binder stub that serves five transaction codes by casting itself to a concrete subclass. Codes 1
 * and 2 reply with one of two string fields. Code 3 unwraps a passed binder into a View and hands
 * it on. Codes 4 and 5 call methods that take no arguments on a held object.
 */
package ads.core;

import android.os.Parcel;
import android.view.View;

import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import ads.strings.StringDecoder;

public abstract class ServiceStub3 extends RemoteInterfaceStub implements RemoteServiceInterface {
	public ServiceStub3() {
		super(StringDecoder.decode("",""));
	}

	@Override
	public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Unknown codes return false without writing anything to the reply.
		switch(code) {
		case 1:
			String firstValue = ((com.google.android.gms.internal.ads.u300788O8008u3007_2)this).〇O8O00oo〇;
			reply.writeNoException();
			reply.writeString(firstValue);
			return true;
		case 2:
			String secondValue = ((com.google.android.gms.internal.ads.u300788O8008u3007_2)this).〇oO00O;
			reply.writeNoException();
			reply.writeString(secondValue);
			return true;
		case 3:
			CallbackBinder binder = CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder());
			com.google.android.gms.internal.ads.u300788O8008u3007_2 stub =
					(com.google.android.gms.internal.ads.u300788O8008u3007_2)this;
			// A null binder skips the call, but the reply still reports no exception.
			if (binder != null) {
				stub.〇8〇0.〇Ooo((View) CallbackHolder.unwrap(binder));
			}

			reply.writeNoException();
			return true;
		case 4:
			((com.google.android.gms.internal.ads.u300788O8008u3007_2)this).〇8〇0.O8〇oO8〇88_2();
			reply.writeNoException();
			return true;
		case 5:
			((com.google.android.gms.internal.ads.u300788O8008u3007_2)this).〇8〇0.〇O8();
			reply.writeNoException();
			return true;
		default:
			return false;
		}
	}
}
