package app.text;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.retry.RetryScheduler;
import app.strings.XorCodec;
import app.util4.AppLog;

public class FontAssetStore {
   public final AssetManager assets;
   public final RetryScheduler key = new RetryScheduler();
   public final Map<RetryScheduler, Typeface> typefacesByKey = new HashMap<>();
   public final Map<String, Typeface> typefacesByName = new HashMap<>();
   public String defaultFamily = XorCodec.decode("", "");

   public FontAssetStore(Drawable.Callback callback) {
      if (!(callback instanceof View)) {
         AppLog.warn(XorCodec.decode("", ""));
         this.assets = null;
         return;
      }

      this.assets = ((View)callback).getContext().getAssets();
   }

}
