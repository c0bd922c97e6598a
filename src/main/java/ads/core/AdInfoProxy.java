/*
 * Client side of a binder interface for native ad data. Each getter sends a request parcel with a
 * fixed transaction code and reads one typed value back from the reply. The void methods send
 * their arguments one way and get no reply. Codes and value order must match what the remote side
 * expects, since a parcel carries no field names. Where a method reads the reply itself, it
 * recycles the reply right after the read.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;


import java.util.ArrayList;
import java.util.List;

/**
 * Calls go through the inherited transact helpers, and no method caches a result, so each getter
 * call is a fresh round trip to the remote object.
 */
public final class AdInfoProxy extends RemoteInvoker
    implements IPlaybackService {
  public AdInfoProxy(IBinder binder) {
    // Hands the binder and a decoded string to RemoteInvoker; this class keeps no state of its
    // own.
    super(
        binder,
        StringTable.StringDecoder.decode("", ""));
  }

  @Override
  public final boolean isEnabled() {
    Parcel proxyResult = transact(18, newRequestParcel());
    ClassLoader loader = ParcelUtils.CLASS_LOADER;
    // Booleans travel as an int: any nonzero value is true, so 0 is false and both 1 and -1 are
    // true.
    boolean result = proxyResult.readInt() != 0;
    proxyResult.recycle();
    return result;
  }

  @Override
  public final void unbindView(CallbackBinder callback) {
    Parcel proxyResult = newRequestParcel();
    ParcelUtils.writeParcelable(proxyResult, callback);
    // This call is one way: transactOneway gives back no reply, so the caller cannot learn whether
    // the remote side handled the unbind.
    transactOneway(22, proxyResult);
  }

  @Override
  public final CallbackBinder getAdChoicesContent() {
    Parcel proxyResult = newRequestParcel();
    // How the reply is decoded, and what happens to the reply parcel, is left to
    // ParcelUtils.readCallbackBinder.
    return ParcelUtils.readCallbackBinder(transact(14, proxyResult));
  }

  @Override
  public final List getImages() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(3, proxyResult);
    // The class loader lets readArrayList rebuild elements that are Parcelable types. The list is
    // raw, so element types are not checked here.
    ArrayList result = transactResult.readArrayList(ParcelUtils.CLASS_LOADER);
    transactResult.recycle();
    return result;
  }

  @Override
  public final String getStore() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(9, proxyResult);
    String result = transactResult.readString();
    transactResult.recycle();
    return result;
  }

  @Override
  public final NativeImageInterface getPrimaryImage() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(5, proxyResult);
    // The reply holds a binder, not data; PageEntry.asInterface turns it into a
    // NativeImageInterface.
    NativeImageInterface result =
      PageEntry.asInterface(transactResult.readStrongBinder());
    transactResult.recycle();
    return result;
  }

  @Override
  public final String getCallToAction() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(10, proxyResult);
    String result = transactResult.readString();
    transactResult.recycle();
    return result;
  }

  @Override
  public final String getPrice() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(4, proxyResult);
    String result = transactResult.readString();
    transactResult.recycle();
    return result;
  }

  @Override
  public final float getDuration() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(23, proxyResult);
    // readFloat takes four bytes, so the remote side must have written a float here or the reply
    // is misread.
    float result = transactResult.readFloat();
    transactResult.recycle();
    return result;
  }

  @Override
  public final boolean hasVideoContent() {
    Parcel proxyResult = transact(17, newRequestParcel());
    ClassLoader loader = ParcelUtils.CLASS_LOADER;
    // Uses the same int-as-boolean rule as isEnabled, under code 17.
    boolean result = proxyResult.readInt() != 0;
    proxyResult.recycle();
    return result;
  }

  @Override
  public final float getVolume() {
    Parcel proxyResult = transact(25, newRequestParcel());
    float result = proxyResult.readFloat();
    proxyResult.recycle();
    return result;
  }

  @Override
  public final void trackViews(
      CallbackBinder callback,
      CallbackBinder adEvents,
      CallbackBinder viewEvents) {
    Parcel proxyResult = newRequestParcel();
    ParcelUtils.writeParcelable(proxyResult, callback);
    // The three callbacks are written in the order callback, adEvents, viewEvents, and the
    // receiver must read them back in that order.
    ParcelUtils.writeParcelable(proxyResult, adEvents);
    ParcelUtils.writeParcelable(proxyResult, viewEvents);
    transactOneway(21, proxyResult);
  }

  @Override
  public final String getAdvertiserName() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(2, proxyResult);
    String result = transactResult.readString();
    transactResult.recycle();
    return result;
  }

  @Override
  public final double getStarRating() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(8, proxyResult);
    // Star rating is the only double in this interface. Reading it with readFloat would take four
    // of its eight bytes.
    double result = transactResult.readDouble();
    transactResult.recycle();
    return result;
  }

  @Override
  public final String getBody() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(7, proxyResult);
    String result = transactResult.readString();
    transactResult.recycle();
    return result;
  }

  @Override
  public final float getMediaAspectRatio() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(24, proxyResult);
    float result = transactResult.readFloat();
    transactResult.recycle();
    return result;
  }

  @Override
  public final IVideoController getVideoController() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(11, proxyResult);
    IVideoController result =
      ServiceStub2.asInterface(transactResult.readStrongBinder());
    transactResult.recycle();
    return result;
  }

  @Override
  public final AdChoicesInfo getAdChoicesInfo() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(12, proxyResult);
    AdChoicesInfo result = ParcelProxyBase.asInterface(transactResult.readStrongBinder());
    transactResult.recycle();
    return result;
  }

  @Override
  public final String getHeadline() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(6, proxyResult);
    String result = transactResult.readString();
    transactResult.recycle();
    return result;
  }

  @Override
  public final CallbackBinder getLogo() {
    Parcel proxyResult = newRequestParcel();
    return ParcelUtils.readCallbackBinder(transact(15, proxyResult));
  }

  @Override
  public final CallbackBinder getMediaContent() {
    Parcel proxyResult = newRequestParcel();
    return ParcelUtils.readCallbackBinder(transact(13, proxyResult));
  }

  @Override
  public final Bundle getExtras() {
    Parcel proxyResult = newRequestParcel();
    Parcel transactResult = transact(16, proxyResult);
    // The Bundle is read with Bundle.CREATOR through ParcelUtils.readParcelable; how an absent
    // Bundle reads back depends on that helper.
    Bundle result =
      ParcelUtils.readParcelable(transactResult, Bundle.CREATOR);
    transactResult.recycle();
    return result;
  }

  @Override
  public final void bindView(CallbackBinder clickListener) {
    Parcel proxyResult = newRequestParcel();
    ParcelUtils.writeParcelable(proxyResult, clickListener);
    // Like unbindView, code 20 is one way; bindView and unbindView each send a single callback
    // binder.
    transactOneway(20, proxyResult);
  }

  @Override
  public final void recordImpression() {
    // Sends code 19 carrying only what newRequestParcel puts in the parcel, and waits for no
    // reply.
    transactOneway(19, newRequestParcel());
  }
}
