/*
 * One Callable that does one of three jobs, chosen by taskKind as set by its constructor. Kind 0
 * configures a WebSettings object from a Context's cache and database directories and returns
 * TRUE. Kind 1 waits on two futures and pairs their strings in a JsonStringPairWriter. Kind 2
 * wraps a TaskCallable2 over a ConfigStore and a string in a DispatchFunction. The untyped first
 * and second fields are cast in call according to the kind.
 */
package app.util3;

import app.flags.DispatchFunction;

import ads.core.ExecutableFuture;
import ads.core.FlagKey;
import ads.core.FlagProvider;
import ads.core.ConfigFlags;
import ads.core.JsonStringPairWriter;
import ads.core.TaskCallable2;

import app.strings.XorCodec;
import app.upload.ConfigStore;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class WebViewSetupTask implements Callable {
   /**
    * The runtime type of first and second depends on taskKind: Context and WebSettings, two
    * ExecutableFutures, or ConfigStore and String.
    */
   public final Object first;

   public final Object second;

   public final int taskKind;

   public WebViewSetupTask(Context context, WebSettings settings) {
      super();
      this.taskKind = 0;
      this.first = context;
      this.second = settings;
   }

   public WebViewSetupTask(ExecutableFuture firstFuture, ExecutableFuture secondFuture) {
      super();
      this.taskKind = 1;
      this.first = firstFuture;
      this.second = secondFuture;
   }

   public WebViewSetupTask(ConfigStore store, String value) {
      super();
      this.taskKind = 2;
      this.first = store;
      this.second = value;
   }

   @Override
   public final Object call () throws InterruptedException, ExecutionException {
      int kind = this.taskKind;
      switch (kind) {
         case 0:
            Context context = (Context)this.first;
            WebSettings settings = (WebSettings)this.second;
            // The app cache is configured only when a cache directory exists. A max size of 0 is
            // passed as given.
            if (context.getCacheDir() != null) {
               settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
               settings.setAppCacheMaxSize(0L);
               settings.setAppCacheEnabled(true);
            }

            settings.setDatabasePath(context.getDatabasePath(XorCodec.decode("", "")).getAbsolutePath());
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDisplayZoomControls(false);
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            FlagKey<Boolean> zoomFlag = ConfigFlags.textZoomFlag;
            // The text zoom is pinned to 100 percent only when the flag stored under textZoomFlag
            // is true; otherwise the WebView default is left alone.
            if (FlagProvider.provider.store.get(zoomFlag).booleanValue()) {
               settings.setTextZoom(100);
            }

            settings.setAllowContentAccess(false);
            return Boolean.TRUE;
         case 1:
            ExecutableFuture firstFuture = (ExecutableFuture)this.first;
            ExecutableFuture secondFuture = (ExecutableFuture)this.second;
            // Blocks on the first future and then the second. Any interruption or failure of
            // either propagates out of call as InterruptedException or ExecutionException.
            return new JsonStringPairWriter((String)firstFuture.get(), (String)secondFuture.get());
         // Every constructor other than the two above sets kind 2, and this branch handles it.
         default:
            ConfigStore store = (ConfigStore)this.first;
            TaskCallable2 task = new TaskCallable2(store, (String)this.second);
            XorCodec.decode("", "");
            return new DispatchFunction(task);
      }
   }
}
