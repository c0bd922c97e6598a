/*
 * Client-side Binder proxy for AdService2 that turns each call into a transaction through
 * RemoteInvoker. Every method writes its arguments into a new request parcel in a fixed order and
 * sends it under its own transaction code. The remote side has to read the arguments in the same
 * order and under the same code. The ad request, session-init and removal calls are one-way and
 * return at once. The session checks and view getters block for a reply, read it, then recycle the
 * reply parcel.
 */
package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import ads.core.CallbackBinder;
import ads.text.StringDecoder;
import app.ipc2.RemoteInvoker;

public final class RemoteServiceProxy10 extends RemoteInvoker implements AdService2 {

	public RemoteServiceProxy10(IBinder binder) {
// The binder and a decoded string go to RemoteInvoker, which supplies newRequestParcel and the
// transact calls used below.
super(binder, StringDecoder.decode("", ""));
	}

	@Override
	public final boolean isSessionValid(CallbackBinder contextBinder) {
		Parcel request = this.newRequestParcel();
		ParcelUtils.writeInterface(request, contextBinder);
		// Code 17 blocks for a reply; any nonzero int means valid, so 1 or -1 gives true and only
		// 0 gives false.
		Parcel reply = this.transact(17, request);
		int result = reply.readInt();
		boolean valid = true;
		if (result == 0) {
			valid = false;
		}

		// The reply is recycled only after its int has been read.
		reply.recycle();
		return valid;
	}

	@Override
	public final void requestAd(String adUnitId, String requestData, AdRequest adRequest, CallbackBinder contextBinder, IPlaybackCallback playbackCallback, AdEventListener eventListener, ParcelableOptions options) {
		Parcel request = this.newRequestParcel();
		// Layout shared by the request methods: two strings, then the request parcel, then the
		// binders; this one adds an options parcel and uses code 22.
		request.writeString(adUnitId);
		request.writeString(requestData);
		ParcelUtils.writeParcelable(request, adRequest);
		ParcelUtils.writeInterface(request, contextBinder);
		ParcelUtils.writeInterface(request, playbackCallback);
		ParcelUtils.writeInterface(request, eventListener);
		ParcelUtils.writeParcelable(request, options);
		// One-way: the call returns without waiting, so remote failures do not show up here.
		this.transactOneway(22, request);
	}

	@Override
	public final void requestNativeAd(String adUnitId, String requestData, AdRequest adRequest, CallbackBinder contextBinder, NativeOptions nativeOptions, AdEventListener eventListener) {
		Parcel request = this.newRequestParcel();
		request.writeString(adUnitId);
		request.writeString(requestData);
		ParcelUtils.writeParcelable(request, adRequest);
		ParcelUtils.writeInterface(request, contextBinder);
		ParcelUtils.writeInterface(request, nativeOptions);
		ParcelUtils.writeInterface(request, eventListener);
		// Unlike requestAd, nativeOptions is written as an interface binder rather than a
		// parcelable, under code 14.
		this.transactOneway(14, request);
	}

	@Override
	public final void requestBannerAd(String adUnitId, String requestData, AdRequest adRequest, CallbackBinder contextBinder, ResultCallback8 resultCallback, AdEventListener eventListener) {
		Parcel request = this.newRequestParcel();
		request.writeString(adUnitId);
		request.writeString(requestData);
		ParcelUtils.writeParcelable(request, adRequest);
		ParcelUtils.writeInterface(request, contextBinder);
		ParcelUtils.writeInterface(request, resultCallback);
		ParcelUtils.writeInterface(request, eventListener);
		// Banner (code 20) and search (code 16, below) use the same argument layout and differ
		// only in code.
		this.transactOneway(20, request);
	}

	@Override
	public final void requestRewardedAd(String adUnitId, String requestData, AdRequest adRequest, CallbackBinder contextBinder, ServiceBinder serviceBinder, AdEventListener eventListener, AdSizeParcel adSize) {
		Parcel request = this.newRequestParcel();
		request.writeString(adUnitId);
		request.writeString(requestData);
		ParcelUtils.writeParcelable(request, adRequest);
		ParcelUtils.writeInterface(request, contextBinder);
		ParcelUtils.writeInterface(request, serviceBinder);
		ParcelUtils.writeInterface(request, eventListener);
		ParcelUtils.writeParcelable(request, adSize);
		// Rewarded (code 21) and app-open (code 13, below) share this layout, with the size parcel
		// written last.
		this.transactOneway(21, request);
	}

	@Override
	public final void requestInterstitialAd(String adUnitId, String requestData, AdRequest adRequest, CallbackBinder contextBinder, IPlaybackCallback playbackCallback, AdEventListener eventListener) {
		Parcel request = this.newRequestParcel();
		request.writeString(adUnitId);
		request.writeString(requestData);
		ParcelUtils.writeParcelable(request, adRequest);
		ParcelUtils.writeInterface(request, contextBinder);
		ParcelUtils.writeInterface(request, playbackCallback);
		ParcelUtils.writeInterface(request, eventListener);
		// Same as requestAd but without the options parcel, under code 18.
		this.transactOneway(18, request);
	}

	@Override
	public final boolean isSessionClosed(CallbackBinder contextBinder) {
		Parcel request = this.newRequestParcel();
		ParcelUtils.writeInterface(request, contextBinder);
		// Code 15 uses the same reply rule as isSessionValid: zero means false.
		Parcel reply = this.transact(15, request);
		int result = reply.readInt();
		boolean closed = true;
		if (result == 0) {
			closed = false;
		}

		reply.recycle();
		return closed;
	}

	@Override
	public final void requestAppOpenAd(String adUnitId, String requestData, AdRequest adRequest, CallbackBinder contextBinder, ServiceBinder serviceBinder, AdEventListener eventListener, AdSizeParcel adSize) {
		Parcel request = newRequestParcel();
		request.writeString(adUnitId);
		request.writeString(requestData);
		ParcelUtils.writeParcelable(request, adRequest);
		ParcelUtils.writeInterface(request, contextBinder);
		ParcelUtils.writeInterface(request, serviceBinder);
		ParcelUtils.writeInterface(request, eventListener);
		ParcelUtils.writeParcelable(request, adSize);
		transactOneway(13, request);
	}

	@Override
	public final void removeSession(String adUnitId) {
		Parcel request = this.newRequestParcel();
		request.writeString(adUnitId);
		// Sends only the ad unit id, under code 19.
		this.transactOneway(19, request);
	}

	@Override
	public final void requestSearchAd(String adUnitId, String requestData, AdRequest adRequest, CallbackBinder contextBinder, ResultCallback8 resultCallback, AdEventListener eventListener) {
		Parcel request = this.newRequestParcel();
		request.writeString(adUnitId);
		request.writeString(requestData);
		ParcelUtils.writeParcelable(request, adRequest);
		ParcelUtils.writeInterface(request, contextBinder);
		ParcelUtils.writeInterface(request, resultCallback);
		ParcelUtils.writeInterface(request, eventListener);
		this.transactOneway(16, request);
	}

	@Override
	public final void initSession(CallbackBinder contextBinder, String sessionTag, Bundle params, Bundle extras, AdSizeParcel adSize, ResultListener4 listener) {
		Parcel request = this.newRequestParcel();
		// Unlike the request methods, this one writes the context binder first and then the
		// session tag, under code 1.
		ParcelUtils.writeInterface(request, contextBinder);
		request.writeString(sessionTag);
		ParcelUtils.writeParcelable(request, params);
		ParcelUtils.writeParcelable(request, extras);
		ParcelUtils.writeParcelable(request, adSize);
		ParcelUtils.writeInterface(request, listener);
		this.transactOneway(1, request);
	}

	@Override
	public final IVideoController getSessionInfo() {
		// Code 5 sends a request with no arguments of its own; the returned binder is wrapped
		// through ServiceStub2.asInterface.
		Parcel reply = this.transact(5, this.newRequestParcel());
		IVideoController controller = ServiceStub2.asInterface(reply.readStrongBinder());
		reply.recycle();
		return controller;
	}

	@Override
	public final com.google.android.gms.internal.ads.Ooo_2 getAdView() {
		Parcel reply = this.transact(2, this.newRequestParcel());
		// Codes 2 and 3 both decode an Ooo_2 with its CREATOR from the reply.
		com.google.android.gms.internal.ads.Ooo_2 impl = ParcelUtils.readParcelable(reply, com.google.android.gms.internal.ads.Ooo_2.CREATOR);
		reply.recycle();
		return impl;
	}

	@Override
	public final com.google.android.gms.internal.ads.Ooo_2 getAdViewState() {
		Parcel reply = this.transact(3, this.newRequestParcel());
		com.google.android.gms.internal.ads.Ooo_2 impl = ParcelUtils.readParcelable(reply, com.google.android.gms.internal.ads.Ooo_2.CREATOR);
		reply.recycle();
		return impl;
	}
}
