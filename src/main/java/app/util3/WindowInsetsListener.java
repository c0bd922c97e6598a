/*
 * Insets listener for an activity. When the Oo0_2 from SignalServices.cacheProvider returns null
 * from O〇8O08OOo, it builds a string from the display cutout's bounding rectangles and stores it
 * with O〇〇〇o, or stores an empty string when there is no cutout. In every case it then calls
 * O8u3007oO8u300788_2.〇O8O00oo〇 with false and the activity, and lets the view apply the insets
 * itself.
 */
package app.util3;

import ads.webview.SignalServices;
import app.strings.XorCodec;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.ads.internal.util.O8u3007oO8u300788_2;
import com.google.android.gms.ads.internal.util.Oo0_2;

import java.util.Locale;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
   public final Activity activity;

   /**
    * helper is not kept; only the activity is stored.
    */
   public WindowInsetsListener(O8u3007oO8u300788_2 helper, Activity activity) {
      this.activity = activity;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      Activity hostActivity = this.activity;
      SignalServices services = SignalServices.instance;
      if (((Oo0_2)services.cacheProvider.get()).O〇8O08OOo() == null) {
         DisplayCutout cutout = insets.getDisplayCutout();
         String bounds = "";
         if (cutout != null) {
            AdSettings settings = services.cacheProvider.get();
            // joins the formatted bounding rects of the cutout with a separator
            for (Rect rect : cutout.getBoundingRects()) {
               // Locale.US fixes the number format whatever the device locale is.
               String rectText = String.format(Locale.US, XorCodec.decode("", ""), rect.left, rect.top, rect.right, rect.bottom);
               // The separator goes in front of every rect except the first, so three rects give
               // rect1, separator, rect2, separator, rect3.
               if (!TextUtils.isEmpty(bounds)) {
                  bounds = String.valueOf(bounds).concat(XorCodec.decode("", ""));
               }

               String prefix = String.valueOf(bounds);
               String suffix = String.valueOf(rectText);
               if (suffix.length() != 0) {
                  bounds = prefix.concat(suffix);
               } else {
                  bounds = new String(prefix);
               }
            }

            ((Oo0_2)settings).O〇〇〇o(bounds);
         } else {
            ((Oo0_2)services.cacheProvider.get()).O〇〇〇o("");
         }
      }

      O8u3007oO8u300788_2.〇O8O00oo〇(false, hostActivity);
      // The view's own onApplyWindowInsets result is returned, so the default inset handling still
      // runs.
      return view.onApplyWindowInsets(insets);
   }
}
