/*
 * Holds a root asset path, a caller-supplied map of image entries keyed by name, and the Context
 * of the host View. It lets callers attach decoded bitmaps to existing entries.
 */
package app.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.core.AppContext;
import app.core.ImageLoader;
import app.strings.XorCodec;
import app.util4.AppLog;

public class AssetImageStore {
   public static final Object LOCK = new Object();
   public final Map<String, AppContext> bitmaps;
   public final Context context;
   public final String rootPath;
   public ImageLoader loader;

   public AssetImageStore(Drawable.Callback callback, String path, ImageLoader imageLoader, Map<String, AppContext> images) {
      if (!TextUtils.isEmpty(path) && path.charAt(path.length() - 1) != '/') {
         this.rootPath = path + "";
      } else {
         this.rootPath = path;
      }

      // When the callback is not a View, the passed map and loader are ignored. The store keeps an
      // empty HashMap, a null context and a null loader.
      if (!(callback instanceof View)) {
         AppLog.warn(XorCodec.decode("", ""));
         this.bitmaps = new HashMap<>();
         this.context = null;
         return;
      }

      this.context = ((View)callback).getContext();
      this.bitmaps = images;
      this.loader = imageLoader;
   }

   /**
    * Assigns the bitmap to the entry already stored under the key, under a static lock shared by
    * all instances. An absent key makes get return null, so the assignment throws
    * NullPointerException.
    */
   public final Bitmap putBitmap(String key, Bitmap bitmap) {
      synchronized (LOCK) {
         this.bitmaps.get(key).bitmap = bitmap;
         return bitmap;
      }
   }
}
