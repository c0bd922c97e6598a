/*
 * Client-side proxy that turns each service call into a Binder transaction. Every method gets a
 * request parcel from newRequest, writes its arguments in a fixed order, then passes it with an
 * integer transaction code. It uses call when no result is read and callForReply when one is.
 * Result-returning methods read the reply, recycle it and return the value. The remote side reads
 * arguments in the same order, so reordering writes or changing a code breaks the protocol.
 */
package app.upload;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.binder.BinderProxyBase;
import app.flags.ParcelHelper;
import app.upload.KeyStrings;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxyBase implements ClientCallback {

  public MeasurementServiceProxy(IBinder remote) {
    super(
        remote,
        KeyStrings.decode(
            "", ""),
        1);
  }

  @Override
  public final byte[] getEventBytes(EventParcel onEventFiredParams, String target) {
    Parcel parcel = this.newRequest();
    ParcelHelper.writeTypedObject(parcel, onEventFiredParams);
    parcel.writeString(target);
    // The reply replaces the request reference. The byte array is read from it before it is
    // recycled, and reading after recycle would be invalid.
    parcel = this.callForReply(9, parcel);
    byte[] result = parcel.createByteArray();
    parcel.recycle();
    return result;
  }

  @Override
  public final void onAppBroughtToForeground(UploadRequest onAppBroughtToForegroundParms) {
    Parcel parcel = this.newRequest();
    ParcelHelper.writeTypedObject(parcel, onAppBroughtToForegroundParms);
    // No reply is read here, so the method returns nothing and the caller gets no result from the
    // service.
    this.call(18, parcel);
  }

  @Override
  public final void sendValue(ValueParcel claimsParams, UploadRequest valuesParams) {
    Parcel parcel = this.newRequest();
    ParcelHelper.writeTypedObject(parcel, claimsParams);
    // The two typed objects go in sequence, and the remote side must read the value parcel before
    // the request.
    ParcelHelper.writeTypedObject(parcel, valuesParams);
    this.call(2, parcel);
  }

  @Override
  public final void recordEntry(long timestamp, String referrer, String currency, String appPackageName) {
    Parcel parcel = this.newRequest();
    // The long goes first, then three strings, and the reader must take them in exactly this
    // order.
    parcel.writeLong(timestamp);
    parcel.writeString(referrer);
    parcel.writeString(currency);
    parcel.writeString(appPackageName);
    this.call(10, parcel);
  }

  @Override
  public final List getConditionalProperties(String currency, String event, UploadRequest eesultParms) {
    Parcel parcel = this.newRequest();
    parcel.writeString(currency);
    parcel.writeString(event);
    ParcelHelper.writeTypedObject(parcel, eesultParms);
    parcel = this.callForReply(16, parcel);
    // Each list element is rebuilt with the parcelable's CREATOR. The reply is recycled only after
    // the whole list is built.
    ArrayList result = parcel.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
    parcel.recycle();
    return result;
  }

  @Override
  public final List getValues(
      String origin, String event, boolean includeInternalUserProperties, UploadRequest request) {
    Parcel parcel = this.newRequest();
    parcel.writeString(origin);
    parcel.writeString(event);
    ClassLoader loader = ParcelHelper.classLoader;
    // The boolean is sent as an int, 1 for true and 0 for false.
    parcel.writeInt(includeInternalUserProperties ? 1 : 0);
    ParcelHelper.writeTypedObject(parcel, request);
    parcel = this.callForReply(14, parcel);
    // The result elements are ValueParcel items, unlike the conditional property calls.
    ArrayList result = parcel.createTypedArrayList(ValueParcel.CREATOR);
    parcel.recycle();
    return result;
  }

  @Override
  public final void sendEvent(EventParcel value, UploadRequest params) {
    Parcel parcel = this.newRequest();
    ParcelHelper.writeTypedObject(parcel, value);
    ParcelHelper.writeTypedObject(parcel, params);
    // Unlike sendValue, the first object written here is an EventParcel.
    this.call(1, parcel);
  }

  @Override
  public final List getValuesFor(String origin, String event, String method, boolean arguments) {
    Parcel parcel = this.newRequest();
    parcel.writeString(null);
    parcel.writeString(event);
    parcel.writeString(method);
    ClassLoader loader = ParcelHelper.classLoader;
    parcel.writeInt(arguments ? 1 : 0);
    parcel = this.callForReply(15, parcel);
    ArrayList result = parcel.createTypedArrayList(ValueParcel.CREATOR);
    parcel.recycle();
    return result;
  }

  @Override
  public final void forwardRequest(UploadRequest date) {
    Parcel parcel = this.newRequest();
    ParcelHelper.writeTypedObject(parcel, date);
    this.call(4, parcel);
  }

  @Override
  public final String getRequestString(UploadRequest request) {
    Parcel parcel = this.newRequest();
    ParcelHelper.writeTypedObject(parcel, request);
    parcel = this.callForReply(11, parcel);
    // The reply carries a single string, read before the parcel is recycled.
    String result = parcel.readString();
    parcel.recycle();
    return result;
  }

  @Override
  public final void sendBundle(Bundle payload, UploadRequest endpointParms) {
    Parcel parcel = this.newRequest();
    // The bundle and the request are written in this order as two typed objects.
    ParcelHelper.writeTypedObject(parcel, payload);
    ParcelHelper.writeTypedObject(parcel, endpointParms);
    this.call(19, parcel);
  }

  @Override
  public final void finishRequest(UploadRequest date) {
    Parcel parcel = this.newRequest();
    ParcelHelper.writeTypedObject(parcel, date);
    this.call(20, parcel);
  }

  @Override
  public final List getConditionalPropertiesFor(String origin, String event, String method) {
    Parcel parcel = this.newRequest();
    parcel.writeString(null);
    parcel.writeString(event);
    parcel.writeString(method);
    parcel = this.callForReply(17, parcel);
    ArrayList result = parcel.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
    parcel.recycle();
    return result;
  }

  @Override
  public final void updateRequest(UploadRequest date) {
    Parcel parcel = this.newRequest();
    ParcelHelper.writeTypedObject(parcel, date);
    this.call(6, parcel);
  }

  @Override
  public final void sendConditionalProperty(ConditionalPropertyParcel conditionalUserProperty, UploadRequest appId) {
    Parcel parcel = this.newRequest();
    ParcelHelper.writeTypedObject(parcel, conditionalUserProperty);
    ParcelHelper.writeTypedObject(parcel, appId);
    // The property is written before the request, and swapping them would misalign the remote
    // reading.
    this.call(12, parcel);
  }
}
