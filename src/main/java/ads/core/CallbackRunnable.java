/*
 * A Runnable whose behaviour is fixed by the constructor that built it, which sets kind to 0, 1 or
 * 2. The untyped fields carry different objects for each kind. Kind 0 forwards a load failure to a
 * listener, with the dispatcher's window index and period id. Kind 1 collects values from the
 * client callback into a Bundle, schedules an upload and then hands the Bundle to the
 * BundleCallback through measurement. Kind 2 publishes the values into an AtomicReference while
 * holding its monitor, and notifies that monitor on exit.
 */
package ads.core;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.flags.BundleCallback;
import app.strings.XorCodec;
import app.upload.ClientCallback;
import app.upload.UploadController;
import app.upload.UploadRequest;
import app.upload.ValueParcel;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackRunnable implements Runnable {
	public final int kind;
	public final Object tag;
	public final Object target;
	public final Object extra;
	public final Object callback;
	public final boolean flag;
	public final Object error;

	/**
	 * Kind 0 constructor: target is the dispatcher, tag is the listener, extra is the load info,
	 * callback is the display provider and error is the exception. The flag is passed through
	 * unchanged.
	 */
	public CallbackRunnable(EventDispatcher2 eventDispatcher, EventListener3 eventListener, LoadEventInfo loadEventInfo, DisplayProvider displayProvider, IOException iOException, boolean z) {
		this.kind = 0;
		this.target = eventDispatcher;
		this.tag = eventListener;
		this.extra = loadEventInfo;
		this.callback = displayProvider;
		this.error = iOException;
		this.flag = z;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				EventDispatcher2 eventDispatcher = (EventDispatcher2) this.target;
				((EventListener3) this.tag).onFailure(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (LoadEventInfo) this.extra, (DisplayProvider) this.callback, (IOException) this.error, this.flag);
				return;
			}
			case 1: {
				// The Bundle stays empty unless values are collected, but it is still delivered on
				// every exit path of this case.
				Bundle bundle = new Bundle();
				try {
					ClientCallback clientCallback = ((UploadController) this.error).serviceClient;
					// With no connected client, this case logs the two names and delivers an empty
					// Bundle.
					if (clientCallback == null) {
						((UploadController) this.error).service.O〇〇〇o().Oo0.〇oO(XorCodec.decode("", ""), (String) this.target, (String) this.tag);
					} else {
						Preconditions.checkNotNull((UploadRequest) this.extra);
						List list = clientCallback.getValues((String) this.target, (String) this.tag, this.flag, (UploadRequest) this.extra);
						Bundle bundle2 = new Bundle();
						if (list != null) {
							for (ValueParcel valueParcel : (List<ValueParcel>) list) {
								String string = valueParcel.stringValue;
								// Each parcel adds at most one entry, checking string first, then
								// long, then double. A parcel whose three values are all null is
								// skipped.
								if (string != null) {
									bundle2.putString(valueParcel.name, string);
									continue;
								}
								Long l = valueParcel.longValue;
								if (l != null) {
									bundle2.putLong(valueParcel.name, l.longValue());
									continue;
								}
								Double d = valueParcel.doubleValue;
								if (d == null) continue;
								bundle2.putDouble(valueParcel.name, d.doubleValue());
							}
						}
						try {
							((UploadController) this.error).scheduleUpload();
						} catch (Throwable throwable) {
							// The collected values are kept even if scheduling throws, so the
							// delivery in the outer handler still sends them before the error
							// propagates.
							bundle = bundle2;
							throw throwable;
						}
						bundle = bundle2;
					}
				} catch (RemoteException remoteException) {
					try {
						((UploadController) this.error).service.O〇〇〇o().Oo0.〇oO(XorCodec.decode("", ""), (String) this.target, remoteException);
					} catch (Throwable throwable) {
						((UploadController) this.error).measurement.〇o08o().〇8〇〇00((BundleCallback) this.callback, bundle);
						// Delivery happens even when logging the RemoteException itself fails, and
						// then that failure propagates.
						throw throwable;
					}
					((UploadController) this.error).measurement.〇o08o().〇8〇〇00((BundleCallback) this.callback, bundle);
					return;
				} catch (Throwable throwable) {
					((UploadController) this.error).measurement.〇o08o().〇8〇〇00((BundleCallback) this.callback, bundle);
					throw throwable;
				}
				((UploadController) this.error).measurement.〇o08o().〇8〇〇00((BundleCallback) this.callback, bundle);
				return;
			}
			default:
				break;
		}
		// Holding the reference's monitor is required for the notify in the finally block, which
		// would otherwise throw IllegalMonitorStateException.
		synchronized ((AtomicReference) this.target) {
			try {
				ClientCallback clientCallback = ((UploadController) this.error).serviceClient;
				// With no client, an empty list is published so that the notified side always
				// finds a list set.
				if (clientCallback == null) {
					((UploadController) this.error).service.O〇〇〇o().Oo0.Oo0(XorCodec.decode("", ""), null, (String) this.tag, (String) this.extra);
					((AtomicReference) this.target).set(Collections.emptyList());
				} else {
					// TextUtils.isEmpty(null) returns true, so the values come from getValues with
					// the checked request.
					if (TextUtils.isEmpty(null)) {
						Preconditions.checkNotNull((UploadRequest) this.callback);
						((AtomicReference) this.target).set(clientCallback.getValues((String) this.tag, (String) this.extra, this.flag, (UploadRequest) this.callback));
					} else {
						((AtomicReference) this.target).set(clientCallback.getValuesFor(null, (String) this.tag, (String) this.extra, this.flag));
					}
					((UploadController) this.error).scheduleUpload();
				}
			} catch (RemoteException remoteException) {
				((UploadController) this.error).service.O〇〇〇o().Oo0.Oo0(XorCodec.decode("", ""), null, (String) this.tag, remoteException);
				((AtomicReference) this.target).set(Collections.emptyList());
			} finally {
				((AtomicReference) this.target).notify();
			}
		}
	}

	/**
	 * Kind 1 constructor: error is the controller, target and tag are the two name strings, extra
	 * is the request and callback receives the Bundle.
	 */
	public CallbackRunnable(UploadController uploadController, String string, String string2, UploadRequest uploadRequest, boolean bl, BundleCallback bundleCallback) {
		this.kind = 1;
		this.error = uploadController;
		this.target = string;
		this.tag = string2;
		this.extra = uploadRequest;
		this.flag = bl;
		this.callback = bundleCallback;
	}

	/**
	 * Kind 2 constructor: target is the result reference, tag and extra are the two name strings
	 * and callback is the request.
	 */
	public CallbackRunnable(UploadController uploadController, AtomicReference atomicReference, String string, String string2, UploadRequest uploadRequest, boolean bl) {
		this.kind = 2;
		this.error = uploadController;
		this.target = atomicReference;
		this.tag = string;
		this.extra = string2;
		this.callback = uploadRequest;
		this.flag = bl;
	}
}
