/*
 * Client-side binder proxy that sends a Bundle to a remote callback as a one-way call. onBundle
 * writes the bundle into a parcel from obtainParcel and transacts code 1 without waiting for a
 * reply.
 */
package app.flags;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import app.binder.BinderProxyBase;
import app.strings.XorCodec;

public final class ListenerProxy extends BinderProxyBase implements BundleCallback {
	public ListenerProxy(final IBinder binder) {

		super(binder, XorCodec.decode("", ""), 1);
	}

	@Override
	public final void onBundle(final Bundle bundle) {

		final Parcel parcel = obtainParcel();
		ParcelHelper.writeParcelable(parcel, bundle);
		transactOneway(1, parcel);
	}
}
