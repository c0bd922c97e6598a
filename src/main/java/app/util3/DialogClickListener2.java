/*
 * Dialog click handler with two modes. Built with an ApkDownloadAction, any click sends that
 * download one fixed message event. Built for an AdDebugMenu, it matches the clicked `which`
 * against five stored button ids. The details button shows an AlertDialog listing the query
 * parameters of the menu's ad unit id, with a copy button. The first and second buttons queue
 * ActionTask codes 3 and 2 on the background executor. The third and fourth buttons run ActionTask
 * 6 or 4 on the main executor when adSettings is active; otherwise they queue RunnableTask or
 * DispatchRunnable on the background executor, passing the main executor along.
 */
package app.util3;

import ads.core.ApkDownloadAction;
import ads.core.DelegatingExecutorService;
import ads.core.AdExecutors;
import ads.core.ListeningExecutorService;

import ads.webview.SignalServices;

import app.strings.XorCodec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
   /**
    * Button ids are compared against onClick's `which`; in download mode all of them are -1 and
    * never read.
    */
   public final int detailsButtonId;

   public final int firstButtonId;

   public final AdDebugMenu host;

   public final int secondButtonId;

   public final int thirdButtonId;

   public final int fourthButtonId;

   /** The APK download whose dialog this declines, or null for the debug menu's dialog. */
   public final ApkDownloadAction download;

   /** The negative button of an APK download dialog: the ad is told that the download was declined. */
   public DialogClickListener2(ApkDownloadAction download) {
      // A null host and -1 ids are safe here because onClick returns on the download branch before
      // touching them.
      this(null, -1, -1, -1, -1, -1, download);
   }

   public DialogClickListener2(AdDebugMenu host, int detailsButtonId, int firstButtonId, int secondButtonId, int thirdButtonId, int fourthButtonId) {
      this(host, detailsButtonId, firstButtonId, secondButtonId, thirdButtonId, fourthButtonId, null);
   }

   private DialogClickListener2(AdDebugMenu host, int detailsButtonId, int firstButtonId, int secondButtonId, int thirdButtonId, int fourthButtonId, ApkDownloadAction download) {
      super();
      this.download = download;
      this.host = host;
      this.detailsButtonId = detailsButtonId;
      this.firstButtonId = firstButtonId;
      this.secondButtonId = secondButtonId;
      this.thirdButtonId = thirdButtonId;
      this.fourthButtonId = fourthButtonId;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The download check comes first, so a listener built this way never reaches the menu logic
      // or its null host.
      if (this.download != null) {
         this.download.sendMessageEvent(XorCodec.decode("", ""));
         return;
      }
      AdDebugMenu menu = this.host;
      int detailsButton = this.detailsButtonId;
      int firstButton = this.firstButtonId;
      int secondButton = this.secondButtonId;
      int thirdButton = this.thirdButtonId;
      int fourthButton = this.fourthButtonId;
      // In menu mode a null host fails here with NullPointerException before any button is
      // handled.
      Objects.requireNonNull(menu);
      // Ids are tested in this order, so if two ids are equal the earlier branch wins; a `which`
      // matching none of them does nothing.
      if (which == detailsButton) {
         // An AlertDialog is only built from an Activity context; any other context just logs at
         // info level and returns.
         if (!(menu.appContext instanceof Activity)) {
            AppLog.info(XorCodec.decode("", ""));
            return;
         }

         String message;
         // A null or empty ad unit id skips parsing and shows a fixed text.
         if (TextUtils.isEmpty(menu.adUnitId)) {
            message = XorCodec.decode("", "");
         } else {
            // The decoded regex replacement rewrites the id before it is parsed as an
            // already-encoded URI query.
            String query = menu.adUnitId.replaceAll(XorCodec.decode("", ""), XorCodec.decode("", ""));
            Uri uri = (new Uri.Builder()).encodedQuery(query).build();
            StringBuilder builder = new StringBuilder();
            com.google.android.gms.ads.internal.util.u3007O_2 adUtils = SignalServices.instance.viewReporter;
            Map params = com.google.android.gms.ads.internal.util.u3007O_2.O〇o8ooOo〇(uri);
            Iterator keys = params.keySet().iterator();

            // Each parameter becomes key, separator, value and a blank line. The trim below drops
            // the trailing "\n\n", so two parameters a=1 and b=2 yield "a<sep>1\n\nb<sep>2".
            while(keys.hasNext()) {
               String key = (String)keys.next();
               builder.append(key);
               builder.append(XorCodec.decode("", ""));
               builder.append((String)params.get(key));
               builder.append("\n\n");
            }

            message = builder.toString().trim();
            query = message;
            // When the id parses to no parameters, the trimmed text is empty and a fixed fallback
            // text is shown instead.
            if (TextUtils.isEmpty(message)) {
               query = XorCodec.decode("", "");
            }

            message = query;
         }

         AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(menu.appContext);
         dialogBuilder.setMessage(message);
         dialogBuilder.setTitle(XorCodec.decode("", ""));
         // The copy button receives exactly the text shown in the dialog.
         CopyDetailsListener copyListener = new CopyDetailsListener(menu, message);
         dialogBuilder.setPositiveButton(XorCodec.decode("", ""), copyListener);
         dialogBuilder.setNegativeButton(XorCodec.decode("", ""), NoOpClickListener.INSTANCE);
         dialogBuilder.create().show();
      } else if (which == firstButton) {
         AppLog.debug(XorCodec.decode("", ""));
         ((DelegatingExecutorService)AdExecutors.background).execute(new ActionTask(menu, 3));
      } else if (which == secondButton) {
         AppLog.debug(XorCodec.decode("", ""));
         ((DelegatingExecutorService)AdExecutors.background).execute(new ActionTask(menu, 2));
      } else if (which == thirdButton) {
         ListeningExecutorService secondary = AdExecutors.mainExecutor;
         ListeningExecutorService primary = AdExecutors.background;
         // When settings are active, the action goes straight to the main executor. Otherwise the
         // work starts on the background executor and is handed the main executor.
         if (menu.adSettings.isActive()) {
            ((DelegatingExecutorService)secondary).execute(new ActionTask(menu, 6));
         } else {
            ((DelegatingExecutorService)primary).execute(new RunnableTask(menu, secondary));
         }
      } else if (which == fourthButton) {
         ListeningExecutorService secondary = AdExecutors.mainExecutor;
         ListeningExecutorService primary = AdExecutors.background;
         if (menu.adSettings.isActive()) {
            ((DelegatingExecutorService)secondary).execute(new ActionTask(menu, 4));
         } else {
            ((DelegatingExecutorService)primary).execute(new DispatchRunnable(menu, secondary));
         }
      }

   }
}
