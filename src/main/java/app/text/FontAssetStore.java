/*
 * Caches Typefaces by name and by a pair key, with a reusable MutablePair as the lookup key. It
 * takes the AssetManager from the host View's Context.
 */
package app.text;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.model.MutablePair;
import app.strings.XorCodec;
import app.util4.AppLog;

public class FontAssetStore {
   public final AssetManager assets;
   public final MutablePair<String> key = new MutablePair<>();
   public final Map<MutablePair<String>, Typeface> typefacesByKey = new HashMap<>();
   public final Map<String, Typeface> typefacesByName = new HashMap<>();
   public String defaultFamily = XorCodec.decode("", "");

   public FontAssetStore(Drawable.Callback callback) {
      // A callback that is not a View only logs a warning and leaves assets null, so the store has
      // no AssetManager.
      if (!(callback instanceof View)) {
         AppLog.warn(XorCodec.decode("", ""));
         this.assets = null;
         return;
      }

      this.assets = ((View)callback).getContext().getAssets();
   }

}
