/*
 * Runs one debug-menu action on the AdDebugMenu passed in, choosing it by the integer task id
 * fixed at construction. Ids 4 and 5 open the single-choice dialog, id 1 opens the items dialog,
 * and id 0 or any unlisted id calls O8〇oO8〇88 on the shared helper. Id 3 gets a status string,
 * parses it as JSON, records its fields on the helper and then picks a follow-up call. Id 2
 * recomputes the helper's enabled state. All branches read the menu's fields when run executes,
 * not at construction.
 */
package app.util3;

import ads.core.ConfigFlags;
import ads.core.ConfigValue;
import ads.core.FlagProvider;
import ads.webview.SignalServices;
import app.strings.Strings;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTask implements Runnable
{
   
   public final int taskId;
   /**
    * The context, network name, response id and package name are read from this menu inside run,
    * so values set on it after construction but before run are the ones used.
    */
   public final AdDebugMenu target;

   public ActionTask( AdDebugMenu target, int taskId ) {
      this.taskId = taskId;
      this.target = target;
   }
   
   @Override
   public void run() {
      // The order of the cases does not matter: default ends with break, so ids 3, 0, 2 and 1
      // below it still reach their own cases.
      switch( taskId ) {
      case 5:
         target.showSingleChoiceDialog(target.appContext);
         break;
      case 4:
         target.showSingleChoiceDialog(target.appContext);
         break;
      default:
         SignalServices.instance.threadHelper.O8〇oO8〇88(target.appContext);
         break;
      case 3 : {
         SignalServices services = SignalServices.instance;
         com.google.android.gms.ads.internal.util.u3007Ooo_2 helper = services.threadHelper;
         Context context = target.appContext;
         String networkName = target.networkName;
         String responseId = target.responseId;
         ConfigValue<String> urlFlag = ConfigFlags.debugStatusUrl;
         FlagProvider flagProvider = FlagProvider.instance;
         // The URL string comes from the debug-status URL flag plus the network name and response
         // id; a null or empty result skips parsing and leaves parsed false.
         String response = com.google.android.gms.ads.internal.util.u3007Ooo_2.〇00oOOo(context,
               helper.OO〇8(context, flagProvider.registry.get(urlFlag), networkName, responseId).toString(), responseId);
         // true once the response was parsed and its value stored
         boolean parsed = false;
         if( !TextUtils.isEmpty(response) ) {
            try {
               // Trimming lets a body with surrounding whitespace parse; malformed JSON goes to
               // the catch and leaves parsed false.
               JSONObject object = new JSONObject(response.trim());
               String value = object.optString(Strings.decode("", ""));
               // optString returns an empty string rather than throwing when a key is absent, so a
               // body without these keys still counts as parsed.
               helper.Oo0 = object.optString(Strings.decode("", ""));
               ConfigValue<Boolean> syncFlag = ConfigFlags.debugStatusSyncEnabled;
               // The match result goes to the helper and the cache store only when the sync flag
               // is on; the store receives the network name on a match and an empty string
               // otherwise.
               if( flagProvider.registry.get(syncFlag).booleanValue() ) {
                  boolean matched = Strings.decode("", "").equals(helper.Oo0)
                        || Strings.decode("", "").equals(helper.Oo0);
                  helper.〇o0〇o0(matched);
                  AdSettings store = services.cacheProvider.get();
                  String storedValue = matched ? networkName : "";
                  ((com.google.android.gms.ads.internal.util.Oo0_2) store).〇80o(storedValue);
               }
               // This write takes the same lock object that case 2 takes for its own write.
               synchronized( helper.O8〇oO8〇88 ) {
                  helper.〇O8 = value;
               }
               parsed = true;
            } catch( JSONException e ) {
               AppLog.errorThrowable(Strings.decode("", ""), e);
            }
         } else {
            AppLog.info(Strings.decode("", ""));
         }
         // An empty body or bad JSON calls 〇oO with true, true; otherwise the stored Oo0 selects
         // one of three follow-ups, and a value matching none of them triggers nothing.
         if( !parsed ) {
            helper.〇oO(context, Strings.decode("", ""), true, true);
         } else if( Strings.decode("", "").equals(helper.Oo0) ) {
            AppLog.info(Strings.decode("", ""));
            helper.〇oO(context, Strings.decode("", ""), false, false);
         } else if( Strings.decode("", "").equals(helper.Oo0) ) {
            AppLog.info(Strings.decode("", ""));
            helper.〇Ooo(context, networkName, responseId);
         } else if( Strings.decode("", "").equals(helper.Oo0) ) {
            AppLog.info(Strings.decode("", ""));
            helper.〇oO(context, Strings.decode("", ""), false, true);
         }
         break;
      }
      case 0:
         SignalServices.instance.threadHelper.O8〇oO8〇88(target.appContext);
         break;
      case 2: {
         com.google.android.gms.ads.internal.util.u3007Ooo_2 helper = SignalServices.instance.threadHelper;
         Context context = target.appContext;
         String networkName = target.networkName;
         String responseId = target.responseId;
         String packageName = target.packageName;
         // The earlier state is captured so that 〇O8 below runs only when isEnabled was false
         // before this update and true after it.
         boolean wasActive = helper.isEnabled();
         boolean active = helper.Oo0(context, networkName, responseId);
         synchronized( helper.O8〇oO8〇88 ) {
            helper.〇o0〇o0 = active;
         }
         if( helper.isEnabled() ) {
            // If the package name is empty, 〇O8 is skipped even on that change of state.
            if( !wasActive && !TextUtils.isEmpty(packageName) ) {
               helper.〇O8(context, responseId, packageName, networkName);
            }
            AppLog.info(Strings.decode("", ""));
            helper.〇oO(context, Strings.decode("", ""), false, true);
         } else {
            helper.〇Ooo(context, networkName, responseId);
         }
         break;
      }
      case 1:
         target.gestureState = 4;
         target.showItemsDialog();
         break;
      }
   }
}
