/*
 * Runs one of four callback behaviours each time handle receives a target object and a string map.
 * The constructor that built the runner chooses the behaviour and records it in mode. The three
 * untyped fields hold different objects per mode, so each case casts them back to the types its
 * constructor stored. Modes 0 and 1 share the controller's monitor and its 〇O field: mode 0 resets
 * 〇O to 0 when the lifecycle state allows, and mode 1 moves it from 0 to 2.
 */
package ads.core;

import android.os.RemoteException;

import ads.sdk.TypedHolder;

import com.google.android.gms.internal.ads.O8Ou3007_2;
import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.Ou30070880_2;
import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;

import java.util.Map;
import app.util3.AppLog;

public final class ActionRunner implements ActionHandler {
  /**
   * Picks the branch in handle and is fixed per constructor at 0, 1, 2 or 3; only 0, 1 and 2 have
   * their own case, so 3 runs the default branch.
   */
  public final int mode;
  /**
   * first, second and owner change meaning with mode; each constructor shows which object goes
   * into which field.
   */
  public final Object first;
  public final Object second;
  public final Object owner;

  /**
   * Mode 1 stores the controller whose monitor and 〇O field handle uses, the host that receives
   * loadRewarded, and the holder that supplies the handler.
   */
  public ActionRunner(O8Ou3007_2 controller, MessageHost messageHost,
      TypedHolder typedHolder) {
    this.mode = 1;
    this.owner = controller;
    this.second = messageHost;
    this.first = typedHolder;
  }

  /**
   * Mode 0 stores the controller, the lifecycle whose state gates the branch, and the host that
   * the handlers are handed to.
   */
  public ActionRunner(O8Ou3007_2 controller, Lifecycle lifecycle,
      MessageHost messageHost) {
    this.mode = 0;
    this.owner = controller;
    this.first = lifecycle;
    this.second = messageHost;
  }

  /**
   * Mode 3 is served by the default branch, which treats obj as the click request.
   */
  public ActionRunner(Callback2 callback2, MessageDispatcher3 messageDispatcher3,
      TaskDatabaseHelper taskDatabaseHelper) {
    this.mode = 3;
    this.first = callback2;
    this.second = messageDispatcher3;
    this.owner = taskDatabaseHelper;
  }

  /**
   * Mode 2 looks up the result listener once, at construction, by the ad's call-to-action text;
   * the provider is asked for the service on every call.
   */
  public ActionRunner(AdsConfig adsConfig, NativeAdContent nativeAdContent,
      RemoteConfigManager remoteConfig, Provider3 infoProvider) {
    this.mode = 2;
    this.first = adsConfig.findByName(nativeAdContent.getCallToAction());
    this.second = remoteConfig;
    this.owner = infoProvider;
  }

  @Override
  public final void handle(Object obj, Map map) {
    switch (this.mode) {
      case 0:
        AdLoader3 adLoader3 = (AdLoader3) obj;
        O8Ou3007_2 controller = (O8Ou3007_2) this.owner;
        Lifecycle lifecycle = (Lifecycle) this.first;
        MessageHost messageHost = (MessageHost) this.second;
        // Locking on this controller field keeps this check-and-update from interleaving with mode
        // 1 on the same controller.
        synchronized (controller.O8〇oO8〇88) {
          // Acts only for states other than -1 and 1: for example, state 0 proceeds, while state 1
          // returns without touching the controller.
          if (lifecycle.getState() != -1 && lifecycle.getState() != 1) {
            controller.〇O = 0;
            // Both ClickUrlHelper handlers are handed to the host first; the host then goes
            // through the lifecycle's primary object, and only after that is the lifecycle stored
            // in the controller's Oo0.
            messageHost.loadInterstitial(StringTable.StringDecoder.decode(
                "", ""), ClickUrlHelper.objectHandler);
            messageHost.loadInterstitial(StringTable.StringDecoder.decode(
                "", ""), ClickUrlHelper.logger);
            u3007u3007088u3007OO_2.O8〇oO8〇88(((u3007u3007088u3007OO_2) (
                (TaskRunnable2) lifecycle
                    ).primary).〇8〇0.O〇80Oo0O(messageHost));
            controller.Oo0 = lifecycle;
            AppLog.verbose(StringTable.StringDecoder.decode("",
                ""));
          }
          return;
        }

      case 1:
        adLoader3 = (AdLoader3) obj;
        controller = (O8Ou3007_2) this.owner;
        synchronized (controller.O8〇oO8〇88) {
          AppLog.info(StringTable.StringDecoder.decode("",
              ""));
          // Only the first call after 〇O is reset to 0 moves it to 2 and calls 〇Ooo(null); later
          // calls skip this block but still issue loadRewarded.
          if (controller.〇O == 0) {
            AppLog.info(StringTable.StringDecoder.decode("",
                ""));
            controller.〇O = 2;
            controller.〇Ooo(null);
          }
          messageHost = (MessageHost) this.second;
          TypedHolder typedHolder = (TypedHolder) this.first;
          // The handler is taken from the holder on each call, not at construction.
          messageHost.loadRewarded(StringTable.StringDecoder.decode("",
              ""), (ActionHandler) typedHolder.get());
          return;
        }

      case 2:
        // A missing key gives a null str, which is still passed on to onResult.
        String str = (String) map.get(StringTable.StringDecoder.decode("", ""));
        try {
          ((ResultListener5) this.first).onResult(
              (ServiceApi) ((Provider3) this.owner).get(), str);
          return;
        } catch (RemoteException remoteException) {
          // String.valueOf turns a null str into "null", so the length is never taken from null;
          // the extra 40 is only a starting capacity, and StringBuilder grows if the texts need
          // more.
          int length = String.valueOf(str).length();
          AppLog.warnThrowable(new StringBuilder(length + 40)
              .append(StringTable.StringDecoder.decode("", ""))
              .append(str)
              .append(StringTable.StringDecoder.decode("", ""))
              .toString(), remoteException);
          return;
        }

      default:
        Callback2 callback2 = (Callback2) this.first;
        MessageDispatcher3 messageDispatcher3 = (MessageDispatcher3) this.second;
        TaskDatabaseHelper taskDatabaseHelper = (TaskDatabaseHelper) this.owner;
        Oo8Ou3007u3007_2 request = (Oo8Ou3007u3007_2) obj;
        // Flagged dispatch runs before the URL check, so it happens even when the URL is missing.
        ClickUrlHelper.dispatchIfFlagged(map, callback2);
        String resolvedUrl = (String) map.get(StringTable.StringDecoder.decode("", ""));
        // Without a URL there is only a warning: nothing is resolved and no callback is created.
        if (resolvedUrl == null) {
          AppLog.warn(StringTable.StringDecoder.decode("", ""));
        } else {
          // The future's result reaches ClickPingCallback through DispatchRunnable once the future
          // completes, and that listener runs on the shared executor.
          ExecutableFuture<String> execution = ClickUrlHelper.resolveClickUrl(request, resolvedUrl);
          ClickPingCallback callback = new ClickPingCallback(request,
              messageDispatcher3,
              taskDatabaseHelper);
          DelegatingExecutorService executorService = ExecutorHolder.executor;
          execution.addListener(new app.util3.DispatchRunnable(execution, callback), executorService);
        }

        return;
    }

  }
}
