/*
 * Decides, on a configuration change, whether the activity's window counts as not filling the
 * display. A config flag gates the whole check. A second flag hands the answer to
 * Activity.isInMultiWindowMode. Otherwise the check converts the configuration's screen size from
 * dp to pixels, adds an extra height from a dimension resource, and compares the result with the
 * display metrics within a tolerance scaled by density.
 */
package app.util3;

import ads.core.AdDeviceUtils;
import ads.core.ConfigFlags;
import ads.core.ConfigValue;
import ads.core.FlagProvider;
import ads.core.SessionIds;
import ads.webview.SignalServices;
import app.strings.XorCodec;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

@TargetApi(24)
public class MultiWindowChecker extends AdWebViewFactory {
   @Override
   public final boolean shouldHandleConfigChange(Activity activity, Configuration configuration) {
      ConfigValue<Boolean> enabledFlag = ConfigFlags.multiWindowEnabled;
      FlagProvider flagProvider = FlagProvider.instance;
      boolean enabled = flagProvider.flags.get(enabledFlag).booleanValue();
      boolean result = false;
      // When the flag is off, the method returns false without touching the activity.
      if (!enabled) {
         return false;
      }

      ConfigValue<Boolean> alwaysFlag = ConfigFlags.multiWindowAlways;
      if (flagProvider.flags.get(alwaysFlag).booleanValue()) {
         return activity.isInMultiWindowMode();
      }

      AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;
      // Both sizes are converted with the current display metrics so they can be compared in
      // pixels with the metrics read below.
      int screenHeight = AdDeviceUtils.applyDipToPixels(activity.getResources().getDisplayMetrics(), configuration.screenHeightDp);
      int screenWidth = AdDeviceUtils.applyDipToPixels(activity.getResources().getDisplayMetrics(), configuration.screenWidthDp);
      WindowManager windowManager = (WindowManager)activity.getApplicationContext().getSystemService(XorCodec.decode("", ""));
      com.google.android.gms.ads.internal.util.u3007O_2 displayHelper = SignalServices.instance.viewReporter;
      DisplayMetrics metrics = com.google.android.gms.ads.internal.util.u3007O_2.O8〇(windowManager);
      int heightPixels = metrics.heightPixels;
      int widthPixels = metrics.widthPixels;
      int identifier = activity.getResources().getIdentifier(XorCodec.decode("", ""), XorCodec.decode("", ""), XorCodec.decode("", ""));
      // When the resource is missing, the identifier is 0 and no extra height is added.
      int extraHeight = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
      // density plus 0.5 is rounded: density 2.0 gives round(2.5) = 3 and density 1.0 gives
      // round(1.5) = 2.
      long scale = Math.round(activity.getResources().getDisplayMetrics().density + 0.5);
      ConfigValue<Integer> toleranceFlag = ConfigFlags.multiWindowTolerance;
      // Example: a flag value of 10 at density 2.0 gives a tolerance of 10 * 3 = 30 pixels.
      int tolerance = flagProvider.flags.get(toleranceFlag).intValue() * (int)scale;
      // the window fills the display only when both height and width match within the tolerance
      if (Math.abs(heightPixels - (screenHeight + extraHeight)) <= tolerance) {
         // With a tolerance of 30, a height gap of 20 and a width gap of 40 return true, and gaps
         // of 20 and 10 return false. A height gap over 30 sets result to true without checking
         // the width.
         if (Math.abs(widthPixels - screenWidth) > tolerance) {
            return true;
         }
      } else {
         result = true;
      }

      return result;
   }
}
