/*
 * Base class for helpers: isSystemUid, prepareWindow, getNetworkType, onActivityResumed and
 * shouldHandleConfigChange return normally. Every other instance method ends in throw null, so it
 * raises NullPointerException unless a subclass overrides it. Callers therefore depend on a
 * subclass that supplies whichever of those calls they make. The base defaults are fixed: network
 * type 1001, no config-change handling and an empty resume hook.
 */
package app.util3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.ou3007u3007_2;


import java.io.InputStream;
import java.util.Map;

@TargetApi(16)
public class WebViewHelper {
   // true for the root and system uids
   public static final boolean isSystemUid() {
      // myUid reports this process's own uid, so the answer depends on the uid the app runs under.
      int uid = android.os.Process.myUid();
      return uid == 0 || uid == 1000;
   }

   public WebViewHelper() {
   }

   // sets up the window of an activity that shows an ad overlay; levels with more window features override it
   public void prepareWindow(android.app.Activity activity) {
   }

   public CookieManager getCookieManager(Context context) {
      // Calling this base version throws NullPointerException, so it must be overridden before
      // use; the same holds for every other method here that ends in throw null.
      throw null;
   }

   public int getVersion() {
      throw null;
   }

   public boolean isAttached(View view) {
      throw null;
   }

   public int getBrightness(ContentResolver resolver) {
      throw null;
   }

   public int getDialogTheme() {
      throw null;
   }

   public long getTimeoutMillis() {
      throw null;
   }

   public int getNetworkType(Context context, TelephonyManager manager) {
      // Always 1001 in the base, whatever context or manager is passed.
      return 1001;
   }

   public int getSettingInt(ContentResolver resolver) {
      throw null;
   }

   public ou3007u3007_2 createResponse(Oo8Ou3007u3007_2 owner, com.google.android.gms.internal.ads.u3007o08o_2 settings, boolean flag) {
      throw null;
   }

   public ViewGroup.LayoutParams createLayoutParams() {
      throw null;
   }

   public WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> headers, InputStream data) {
      throw null;
   }

   public Drawable createBlurredDrawable(Context context, Bitmap bitmap, boolean blur, float radius) {
      throw null;
   }

   public boolean applyWebSettings(Context context, WebSettings settings) {
      throw null;
   }

   public String getUserAgent(Context context) {
      throw null;
   }

   public void initialize(Context context) {
      throw null;
   }

   /**
    * Empty hook in the base; resuming an activity does nothing unless it is overridden.
    */
   public void onActivityResumed(Activity activity) {
   }

   /**
    * The base answers false, so no configuration change is handled unless a subclass overrides
    * this.
    */
   public boolean shouldHandleConfigChange(Activity activity, Configuration configuration) {
      return false;
   }
}
