/*
 * Decodes incoming Binder transactions by code, reads each call's arguments from the data parcel
 * in a fixed order, and forwards them to the measurement core reached through the CacheService
 * holder. Codes 10, 15 and 16 go to CacheService itself. Every handler casts this to CacheService,
 * so any other subclass fails with ClassCastException. Queries run on the calling thread and write
 * their result after writeNoException. Codes 4, 7, 8, 13, 14 and 19 only queue a task on the
 * core's executor and reply before that task runs. Unknown codes return false.
 */
package ads.core;

import android.os.Bundle;
import android.os.Parcel;

import app.flags.ConditionalTask;
import app.flags.ExposureBeginTask;
import app.flags.DeferredActivityTask;
import app.flags.MeasurementCore;
import app.flags.ServiceCallTask;
import app.flags.UserPropertyTask;

import app.api.ListenerRegistry;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Base class for Binder stubs with Bundle-based transactions.
 */
public abstract class BundleCallbackStub extends RemoteInterfaceStub implements BundleCallback {
  public BundleCallbackStub() {
    super(StringTable.StringDecoder.decode("",
        ""));
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        // Codes 1 and 2 share retrieveBundle: here it is called with false and the reply carries
        // no payload, while code 2 passes true and writes the returned bundle back.
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ((CacheService) this).holder.core.retrieveBundle(bundle, false);
        reply.writeNoException();
        return true;

      case 2:
        bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        bundle =
            ((CacheService) this).holder.core.retrieveBundle(bundle, true);

        reply.writeNoException();
        ParcelUtils.writeParcelable(reply, bundle);
        return true;

      case 3:
        // Two strings followed by a bundle go to logEventInternal with both flags set and a null
        // last argument.
        String beforeClick = data.readString();
        String s = data.readString();
        bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ((CacheService) this).holder.core.logEventInternal(beforeClick, s, bundle, true, true, null);
        reply.writeNoException();
        return true;

      case 4:
        beforeClick = data.readString();
        s = data.readString();
        // The callback is read after the two strings here, unlike code 15, which reads its binder
        // first.
        CallbackBinder callbackBinder =
            CallbackBinder.WrapperFactory.asInterface(
                data.readStrongBinder());

        ListenerRegistry measurementHolder = ((CacheService) this).holder;

        // A null binder gives the task a null callback object instead of raising an error.
        Object obj = callbackBinder != null ? CallbackHolder.unwrap(callbackBinder) : null;
        MeasurementCore core = measurementHolder.core;
        // A missing core makes the transaction fail with NullPointerException before anything is
        // queued; each queued code repeats this check.
        Objects.requireNonNull(core);
        UserPropertyTask userPropertyTask =
            new UserPropertyTask(core, beforeClick, s, obj, true);
        // The reply is written right after queuing, so the caller learns nothing about the task's
        // outcome.
        core.executor.execute(userPropertyTask);
        reply.writeNoException();
        return true;

      case 5:
        beforeClick = data.readString();
        s = data.readString();
        ClassLoader unused = ParcelUtils.classLoader;
        // Any nonzero int reads as true, for example both 1 and -1.
        boolean z = data.readInt() != 0;
        Map map =
            ((CacheService) this).holder.core.getUserProperties(beforeClick, s, z);

        reply.writeNoException();
        // The map goes back in the parcel's own map format, so the caller must read it with the
        // matching map call.
        reply.writeMap(map);
        return true;

      case 6:
        beforeClick = data.readString();
        int i =
            ((CacheService) this).holder.core.getMaxUserProperties(beforeClick);

        reply.writeNoException();
        reply.writeInt(i);
        return true;

      case 7:
        bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        core =
            ((CacheService) this).holder.core;

        Objects.requireNonNull(core);
        ConditionalTask conditionalTask =
            new ConditionalTask(core, bundle);
        // Code 7 builds the conditional task from the bundle alone; code 8 uses the constructor
        // that also takes two strings.
        core.executor.execute(conditionalTask);
        reply.writeNoException();
        return true;

      case 8:
        beforeClick = data.readString();
        s = data.readString();
        bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        core =
            ((CacheService) this).holder.core;

        Objects.requireNonNull(core);
        // Code 8 uses the same task type as code 7, but its two strings select the other
        // constructor.
        ConditionalTask clearConditionalTask =
            new ConditionalTask(core, beforeClick, s, bundle);
        core.executor.execute(clearConditionalTask);
        reply.writeNoException();
        return true;

      case 9:
        beforeClick = data.readString();
        s = data.readString();
        List list =
            ((CacheService) this).holder.core.getConditionalUserProperties(beforeClick, s);

        reply.writeNoException();
        reply.writeList(list);
        return true;

      case 10:
        // This value comes from CacheService itself, not from the core.
        beforeClick = ((CacheService) this).getValue();

        reply.writeNoException();
        reply.writeString(beforeClick);
        return true;

      case 11:
        beforeClick =
            ((CacheService) this).holder.core.getGmpAppId();

        reply.writeNoException();
        reply.writeString(beforeClick);
        return true;

      case 12:
        long id =
            ((CacheService) this).holder.core.generateEventId();

        reply.writeNoException();
        reply.writeLong(id);
        return true;

      case 13:
        beforeClick = data.readString();
        core =
            ((CacheService) this).holder.core;

        Objects.requireNonNull(core);
        ExposureBeginTask exposureBeginTask = new ExposureBeginTask(core, beforeClick);
        // Codes 13 and 14 take a single string and differ only in which task they queue.
        core.executor.execute(exposureBeginTask);
        reply.writeNoException();
        return true;

      case 14:
        beforeClick = data.readString();
        core =
            ((CacheService) this).holder.core;

        Objects.requireNonNull(core);
        DeferredActivityTask exposureEndTask =
            new DeferredActivityTask(core, beforeClick);
        core.executor.execute(exposureEndTask);
        reply.writeNoException();
        return true;

      case 15:
        // The binder is read before the two strings, the reverse of code 4's order.
        CallbackBinder callbackBinder2 =
            CallbackBinder.WrapperFactory.asInterface(
                data.readStrongBinder());
        beforeClick = data.readString();
        s = data.readString();
        ((CacheService) this).registerCallback(callbackBinder2, beforeClick, s);
        reply.writeNoException();
        return true;

      case 16:
        beforeClick = ((CacheService) this).getLabel();

        reply.writeNoException();
        reply.writeString(beforeClick);
        return true;

      case 17:
        beforeClick =
            ((CacheService) this).holder.core.getAppInstanceId();

        reply.writeNoException();
        reply.writeString(beforeClick);
        return true;

      case 18:
        beforeClick =
            ((CacheService) this).holder.core.origin;

        reply.writeNoException();
        reply.writeString(beforeClick);
        return true;

      case 19:
        bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        core =
            ((CacheService) this).holder.core;

        Objects.requireNonNull(core);
        ServiceCallTask bundleUpdateTask =
            new ServiceCallTask(core, bundle);
        core.executor.execute(bundleUpdateTask);
        reply.writeNoException();
        return true;

      // Returning false tells the caller of handleTransaction that this code was not handled, and
      // no reply is written.
      default:
        return false;
    }
  }
}
