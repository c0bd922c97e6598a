/*
 * Unmarshals Binder transactions and dispatches them by code to this object, cast to O8u3007o0_2.
 * Each handled case reads its arguments from data in order, calls a method or sets a field on the
 * service, then writes writeNoException and any result to reply. Cases that receive a binder use
 * the local interface when queryLocalInterface finds one, or wrap the binder in a proxy, and store
 * the result in a listener slot on 〇O8O00oo〇. Case 1 starts a load unless the name matches a
 * configured pattern, or ads are disabled while o0o0〇O〇〇〇 holds.
 */
package ads.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.O8u3007o0_2;
import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.u300708O_2;
import com.google.android.gms.internal.ads.u300788u3007u300700o8_2;

import ads.webview.SignalServices;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public abstract class AdServiceStub2 extends RemoteInterfaceStub {

  public AdServiceStub2() {
    super(StringTable.StringDecoder.decode("",
        ""));
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        {
          // The request payload is the first value in the parcel. Its name drives the pattern
          // check, and both its config and its name go to the loader.
          ParcelableData parcelableData = ParcelUtils.readParcelable(data, ParcelableData.CREATOR);
          O8u3007o0_2 service = (O8u3007o0_2) this;
          // Breaking out of this label skips the load but still reaches writeNoException, so a
          // suppressed request gets the same reply as a started one.
          load:
          {
            // Holding the service lock keeps the flag checks, the clearing of o8o0 and the loader
            // call together, apart from the other cases that lock the service, such as 2, 12 and
            // 13.
            synchronized (service) {
              Preconditions.checkMainThread(StringTable.StringDecoder.decode(
                  "",
                  ""));
              String name = parcelableData.name;
              ConfigFlag<String> patternFlag = ConfigFlags.patternFlag;
              String pattern = FlagRegistry.instance.values.get(patternFlag);
              // With no pattern configured or no name, the pattern check is skipped and loading
              // goes on.
              if (pattern != null && name != null) {
                try {
                  // Pattern.matches needs the whole name to match. For example, pattern a.*
                  // matches name abc, so the load is skipped, but it does not match xabc, so
                  // loading goes on.
                  if (Pattern.matches(pattern, name)) {
                    break load;
                  }
                } catch (RuntimeException e) {
                  // A failing match is reported and loading goes on.
                  OO0O_2 reportingInfo = SignalServices.instance.cacheProvider;
                  String message = StringTable.StringDecoder.decode("",
                      "");
                  u300708O_2.〇o0〇o0(reportingInfo.〇oO, reportingInfo.Oo0)
                      .O8〇oO8〇88(e, message);
                }
              }
              // When o0o0〇O〇〇〇 is false the enabled flag is not consulted and loading goes on.
              if (service.o0o0〇O〇〇〇()) {
                ConfigFlag<Boolean> adsEnabledFlag = ConfigFlags.adsEnabledFlag;
                if (!FlagRegistry.instance.values.get(adsEnabledFlag).booleanValue()) {
                  break load;
                }
              }
              RequestHolder requestWrapper = new RequestHolder();
              // o8o0 is cleared before the new load, so cases 12 and 20 find no controller until
              // something assigns it again.
              service.o8o0 = null;
              // Sets the builder's queue value to 1 just before starting the load. The loader then
              // receives the config, the name, a fresh RequestHolder and a TaggedDispatcher
              // wrapping this service.
              u300788u3007u300700o8_2 loader = service.〇8〇0;
              ((RequestBuilder5) loader.〇o〇0O〇0O).queue.value = 1;
              loader.O8〇oO8〇88(parcelableData.config, parcelableData.name, requestWrapper,
                  new TaggedDispatcher(service));
            }
          }
          reply.writeNoException();
          return true;
        }
      case 2:
        {
          O8u3007o0_2 service = (O8u3007o0_2) this;
          synchronized (service) {
            // Makes the same call as case 18, but with a null callback and while holding the
            // service lock.
            service.O〇OOO(null);
          }
          reply.writeNoException();
          return true;
        }
      case 3:
        {
          RemoteCallback callback = null;
          // A null binder leaves callback null, so the full-screen listener slot is cleared. A
          // binder from this process is used directly, and any other binder is wrapped in
          // RemoteCallbackProxy.
          IBinder callbackBinder = data.readStrongBinder();
          if (callbackBinder != null) {
            IInterface iInterface = callbackBinder.queryLocalInterface(
                StringTable.StringDecoder.decode("",
                    ""));
            if (iInterface instanceof RemoteCallback) {
              callback = (RemoteCallback) iInterface;
            } else {
              callback = new RemoteCallbackProxy(callbackBinder);
            }
          }
          O8u3007o0_2 service = (O8u3007o0_2) this;
          // Preconditions.checkMainThread throws unless this runs on the main thread, so nothing
          // is stored for a call from another thread.
          Preconditions.checkMainThread(StringTable.StringDecoder.decode(
              "",
              ""));
          ((AtomicReference) service.〇O8O00oo〇.fullScreenListener).set(callback);
          reply.writeNoException();
          return true;
        }
      case 5:
        {
          O8u3007o0_2 service = (O8u3007o0_2) this;
          Preconditions.checkMainThread(StringTable.StringDecoder.decode(
              "",
              ""));
          boolean result = service.o0o0〇O〇〇〇();
          reply.writeNoException();
          // The boolean is sent back as an int, 1 for true and 0 for false. Case 20 uses the same
          // encoding.
          reply.writeInt(result ? 1 : 0);
          return true;
        }
      // Cases 6 to 8 pass null to the same three methods that cases 9 to 11 call with a callback
      // read from the parcel.
      case 6:
        {
          ((O8u3007o0_2) this).o〇〇oo〇o(null);
          reply.writeNoException();
          return true;
        }
      case 7:
        {
          ((O8u3007o0_2) this).O0O8O00(null);
          reply.writeNoException();
          return true;
        }
      case 8:
        {
          ((O8u3007o0_2) this).O〇88O〇oO0(null);
          reply.writeNoException();
          return true;
        }
      case 9:
        {
          CallbackBinder callback =
              CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder());
          ((O8u3007o0_2) this).o〇〇oo〇o(callback);
          reply.writeNoException();
          return true;
        }
      case 10:
        {
          CallbackBinder callback =
              CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder());
          ((O8u3007o0_2) this).O0O8O00(callback);
          reply.writeNoException();
          return true;
        }
      case 11:
        {
          CallbackBinder callback =
              CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder());
          ((O8u3007o0_2) this).O〇88O〇oO0(callback);
          reply.writeNoException();
          return true;
        }
      case 12:
        {
          String adapterName = null;
          O8u3007o0_2 service = (O8u3007o0_2) this;
          synchronized (service) {
            // The adapter name is returned only when both o8o0 and its info are set. Otherwise a
            // null string is written.
            PlaybackController holder = service.o8o0;
            if (holder != null) {
              ExceptionInfo info = holder.info;
              if (info != null) {
                adapterName = info.name;
              }
            }
          }
          reply.writeNoException();
          reply.writeString(adapterName);
          return true;
        }
      case 13:
        {
          String value = data.readString();
          O8u3007o0_2 service = (O8u3007o0_2) this;
          synchronized (service) {
            Preconditions.checkMainThread(StringTable.StringDecoder.decode(
                "",
                ""));
            service.〇oO00O.value = value;
          }
          reply.writeNoException();
          return true;
        }
      case 14:
        {
          AdsServiceCallbacks listener;
          IBinder binder = data.readStrongBinder();
          if (binder == null) {
            listener = null;
          } else {
            IInterface iInterface = binder.queryLocalInterface(
                StringTable.StringDecoder.decode("",
                    ""));
            if (iInterface instanceof AdsServiceCallbacks) {
              listener = (AdsServiceCallbacks) iInterface;
            } else {
              listener = new AdsServiceCallbacksProxy(binder);
            }
          }
          O8u3007o0_2 service = (O8u3007o0_2) this;
          Preconditions.checkMainThread(StringTable.StringDecoder.decode(
              "",
              ""));
          // A null listener clears the app event slot. Otherwise the listener is wrapped in an
          // AdsStopper bound to this service before it is stored.
          if (listener == null) {
            service.〇O8O00oo〇.appEventListener.set(null);
          } else {
            AdListenerBridge registry = service.〇O8O00oo〇;
            AdsStopper handler = new AdsStopper(service, listener);
            registry.appEventListener.set(handler);
          }
          reply.writeNoException();
          return true;
        }
      case 15:
        {
          // oOo8O runs before writeNoException, so if it throws, the exception leaves this method
          // before anything is written to reply.
          Bundle metadata = ((O8u3007o0_2) this).oOo8O();
          reply.writeNoException();
          ParcelUtils.writeBundle(reply, metadata);
          return true;
        }
      case 16:
        {
          // Resolved the same way as in case 3. A local PolicyService is used directly, a remote
          // binder is wrapped in ServiceProxy7, and a null binder clears the click listener.
          PolicyService value = null;
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            IInterface iInterface = binder.queryLocalInterface(
                StringTable.StringDecoder.decode("",
                    ""));
            if (iInterface instanceof PolicyService) {
              value = (PolicyService) iInterface;
            } else {
              value = new ServiceProxy7(binder);
            }
          }
          O8u3007o0_2 service = (O8u3007o0_2) this;
          Preconditions.checkMainThread(StringTable.StringDecoder.decode(
              "",
              ""));
          ((AtomicReference) service.〇O8O00oo〇.clickListener).set(value);
          reply.writeNoException();
          return true;
        }
      case 17:
        {
          // The string is read and ignored.
          data.readString();
          reply.writeNoException();
          return true;
        }
      case 18:
        {
          CallbackBinder callback =
              CallbackBinder.WrapperFactory.asInterface(data.readStrongBinder());
          ((O8u3007o0_2) this).O〇OOO(callback);
          reply.writeNoException();
          return true;
        }
      case 19:
        {
          String adString = data.readString();
          ((O8u3007o0_2) this).OO0OoO08O(adString);
          reply.writeNoException();
          return true;
        }
      case 20:
        {
          boolean result = false;
          // The result is true only when a controller exists, its view reference still holds a
          // view, and O〇O() on that view returns false.
          PlaybackController holder = ((O8u3007o0_2) this).o8o0;
          if (holder != null) {
            Oo8Ou3007u3007_2 playerView = holder.viewRef.get();
            if (playerView != null && !playerView.O〇O()) {
              result = true;
            }
          }
          reply.writeNoException();
          reply.writeInt(result ? 1 : 0);
          return true;
        }
      case 21:
        {
          AdInfo result = ((O8u3007o0_2) this).〇0〇〇0ooo();
          reply.writeNoException();
          ParcelUtils.writeParcelable(reply, result);
          return true;
        }
      case 34:
        {
          // Any nonzero int becomes true. For example, 2 yields true and 0 yields false.
          boolean result = 0 != data.readInt();
          ((O8u3007o0_2) this).OO08oo00〇(result);
          reply.writeNoException();
          return true;
        }
    }

    // Codes with no case, including 4 and 22 to 33, reach this line and return false.
    return false;
  }
}
