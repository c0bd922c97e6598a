/*
 * Client-side binder proxy for RemoteService. Each method builds a parcel with newRequestParcel,
 * writes its arguments and sends it under a fixed transaction code through RemoteInvoker. Methods
 * with no result use transactOneway and read no reply. Getters use transact, read the reply and
 * recycle it. Interface results are resolved through queryLocalInterface before falling back to a
 * remote proxy.
 */
package ads.core;

import app.ipc2.RemoteInvoker;
import ads.core.CallbackBinder;
import app.account.ParcelServiceHelper;
import ads.strings.StringDecoder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

// Binder proxy for RemoteService
public final class FlagServiceProxy extends RemoteInvoker implements RemoteService {

  public FlagServiceProxy(IBinder binder) {
    super(binder, StringDecoder.decode("", ""));
  }

  @Override
  public final void registerResultListener(ResultListener7 listener) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, listener);
    // The transaction code and the order of writes must match what the receiving side reads, or
    // calls are misrouted or misparsed.
    transactOneway(45, data);
  }

  @Override
  public final boolean checkRequest(AdRequest request) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, request);
    // A nonzero int in the reply means true; the reply is recycled because only the boolean leaves
    // this method.
    Parcel reply = transact(4, data);
    boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
  }

  @Override
  public final void setEnabled(boolean enabled) {
    Parcel data = newRequestParcel();
    ClassLoader loader = ParcelUtils.CLASS_LOADER;
    // Booleans travel as the int 1 or 0, so setDebugMode and setEnabled differ only in transaction
    // code.
    data.writeInt(enabled ? 1 : 0);
    transactOneway(22, data);
  }

  @Override
  public final CallbackBinder getCallbackBinder() {
    Parcel data = newRequestParcel();
    Parcel reply = transact(1, data);
    return ParcelServiceHelper.readInterface(reply);
  }

  @Override
  public final StringSource getStringSource() {
    Parcel data = newRequestParcel();
    Parcel reply = transact(41, data);
    StringSource source = null;
    // A null binder yields a null result; otherwise queryLocalInterface returns the in-process
    // object when one matches, and only then is RemoteStringProxy skipped.
    IBinder binder = reply.readStrongBinder();
    if (binder != null) {
      IInterface iface = binder.queryLocalInterface(StringDecoder.decode("", ""));
      source = iface instanceof StringSource
          ? (StringSource) iface
          : new RemoteStringProxy(binder);
    }
    reply.recycle();
    return source;
  }

  @Override
  public final void onDestroy() {
    // Lifecycle calls send nothing beyond what newRequestParcel writes.
    transactOneway(2, newRequestParcel());
  }

  @Override
  public final void setIntValue(IntParcelable intParcel) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, intParcel);
    transactOneway(39, data);
  }

  @Override
  public final String getRemoteName() {
    Parcel reply = transact(31, newRequestParcel());
    // readString returns null if the remote side wrote a null string.
    String name = reply.readString();
    reply.recycle();
    return name;
  }

  @Override
  public final void setAdResponseCallback(AdResponseCallback callback) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, callback);
    transactOneway(42, data);
  }

  @Override
  public final void onStart() {
    transactOneway(5, newRequestParcel());
  }

  @Override
  public final void setFlags(ParcelableFlags flags) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, flags);
    transactOneway(29, data);
  }

  @Override
  public final void setConfig(AdStateListener config) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, config);
    transactOneway(40, data);
  }

  @Override
  public final void loadAd(AdRequest request, CallbackInterface2 callback) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, request);
    // The request is written before the callback, so the remote side must read them in that order.
    ParcelUtils.writeParcelable(data, callback);
    transactOneway(43, data);
  }

  @Override
  public final IVideoController getVideoController() {
    Parcel data = newRequestParcel();
    Parcel reply = transact(26, data);
    IVideoController controller = null;
    IBinder binder = reply.readStrongBinder();
    if (binder != null) {
      IInterface iface = binder.queryLocalInterface(StringDecoder.decode("", ""));
      // Same resolution as getStringSource: reuse a local IVideoController when present, else wrap
      // the binder in RemoteProxy7.
      controller = iface instanceof IVideoController
          ? (IVideoController) iface
          : new RemoteProxy7(binder);
    }
    reply.recycle();
    return controller;
  }

  @Override
  public final void setSettings(ServiceListener settings) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, settings);
    transactOneway(8, data);
  }

  @Override
  public final void setCallbackBinder(CallbackBinder callbackBinder) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, callbackBinder);
    transactOneway(44, data);
  }

  @Override
  public final void setAdCallback(AdCallback callback) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, callback);
    transactOneway(20, data);
  }

  @Override
  public final void onStop() {
    transactOneway(6, newRequestParcel());
  }

  @Override
  public final void setAdSize(AdSizeParcel adSize) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, adSize);
    transactOneway(13, data);
  }

  @Override
  public final AdSizeParcel getAdSize() {
    Parcel reply = transact(12, newRequestParcel());
    // AdSizeParcel.CREATOR rebuilds the object from the reply before the reply is recycled.
    AdSizeParcel adSize = ParcelUtils.readParcelable(reply, AdSizeParcel.CREATOR);
    reply.recycle();
    return adSize;
  }

  @Override
  public final void setServiceCallbacks(ServiceCallbacks callbacks) {
    Parcel data = newRequestParcel();
    ParcelUtils.writeParcelable(data, callbacks);
    transactOneway(7, data);
  }

  @Override
  public final void setDebugMode(boolean debug) {
    Parcel data = newRequestParcel();
    ClassLoader loader = ParcelUtils.CLASS_LOADER;
    data.writeInt(debug ? 1 : 0);
    transactOneway(34, data);
  }
}
