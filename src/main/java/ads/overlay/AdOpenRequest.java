/*
 * Carries the details of an ad click-through launch across a Parcel: either a ready-made Intent or
 * the separate strings (URL, MIME type, package, component, flags) from which one is built, plus a
 * result callback and a direct-launch switch. The two public convenience constructors wrap the
 * caller's callback in a CallbackHolder and always set directLaunch to false. They delegate to the
 * full constructor, which turns an IBinder back into an OverlayCallback. writeToParcel does the
 * reverse, writing the callback as a binder so it survives the trip.
 */
package ads.overlay;

import ads.core.CallbackBinder;
import ads.core.CallbackHolder;
import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdOpenRequest extends AbstractParcelable {

  /**
   * Builds instances when the parcel is read back.
   */
  public static final Parcelable.Creator<AdOpenRequest> CREATOR = new OverlayInfoParcelCreator();

  public final String action, url, mimeType, packageName, componentName, intentFlags, extraData;
  public final Intent intent;
  public final OverlayCallback listener;
  public final boolean directLaunch;

  public AdOpenRequest(Intent intent, OverlayCallback callback) {
    // Intent-only form: every string field stays null, so the launcher uses the given Intent
    // as-is.
    this(null, null, null, null, null, null, null, intent,
        new CallbackHolder(callback), false);
  }

  public AdOpenRequest(String action, String url, String mimeType, String packageName,
                        String componentName, String intentFlags, String extraData,
                        OverlayCallback callback) {
    // String-only form: intent stays null, so the launcher builds its own Intent from these
    // fields.
    this(action, url, mimeType, packageName, componentName, intentFlags, extraData, null,
        new CallbackHolder(callback), false);
  }

  public AdOpenRequest(String action, String url, String mimeType, String packageName,
                        String componentName, String intentFlags, String extraData,
                        Intent intent, IBinder listenerBinder, boolean directLaunch) {
    this.action = action;
    this.url = url;
    this.mimeType = mimeType;
    this.packageName = packageName;
    this.componentName = componentName;
    this.intentFlags = intentFlags;
    this.extraData = extraData;
    this.intent = intent;
    // The binder is first wrapped by the factory and then unwrapped through CallbackHolder; the
    // result is cast, so a binder holding another callback type would fail here with
    // ClassCastException.
    this.listener = (OverlayCallback) CallbackHolder.unwrap(
        CallbackBinder.WrapperFactory.wrap(listenerBinder));
    this.directLaunch = directLaunch;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here is passed to finishHeader after the last field, so every field
    // write must stay between the two calls.
    int pos = ParcelWriter.writeHeader(dest, 20293);
    ParcelWriter.writeString(dest, 2, this.action, false);
    ParcelWriter.writeString(dest, 3, this.url, false);
    ParcelWriter.writeString(dest, 4, this.mimeType, false);
    ParcelWriter.writeString(dest, 5, this.packageName, false);
    ParcelWriter.writeString(dest, 6, this.componentName, false);
    ParcelWriter.writeString(dest, 7, this.intentFlags, false);
    ParcelWriter.writeString(dest, 8, this.extraData, false);
    ParcelWriter.writeParcelable(dest, 9, this.intent, flags, false);
    // The listener is re-wrapped in a fresh holder so it goes into the parcel as a binder rather
    // than as a plain object.
    ParcelWriter.writeBinder(dest, 10, new CallbackHolder<>(this.listener), false);
    // header of field 11 (4-byte int), then the value
    dest.writeInt(262155);
    dest.writeInt(this.directLaunch ? 1 : 0);
    ParcelWriter.finishHeader(dest, pos);
  }
}
