/*
 * Network stack for a RequestQueue. For method-0 requests whose URL fully matches a regex read
 * from a config flag, and only when AdDeviceUtils.isPlayServicesAvailable accepts 13400000, it
 * first tries HttpFetcher. If that returns a response, the response is used; otherwise, or when
 * any check fails, the request goes to the base stack. createRequestQueue wires this client over a
 * NetworkStack transport with a disk cache in the app cache directory.
 */
package app.util3;

import ads.core.AdDeviceUtils;
import ads.core.BaseHttpStack;
import ads.core.ConfigFlags;
import ads.core.ConfigValue;
import ads.core.DiskCache;
import ads.core.FlagProvider;
import ads.core.HttpFetcher;
import ads.core.NetworkStack;
import ads.core.Request;
import ads.core.RequestQueue;
import ads.core.Response;
import ads.core.SessionIds;
import ads.core.WrapperBase;
import app.strings.XorCodec;
import transport.HttpTransport;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

public final class HttpCacheClient extends BaseHttpStack {
   public final Context context;

   public HttpCacheClient(Context context, HttpTransport transport) {
      super(transport);
      this.context = context;
   }

   public static RequestQueue createRequestQueue(Context context) {
      HttpCacheClient client = new HttpCacheClient(context, new NetworkStack());
      File cacheDir = new File(context.getCacheDir(), XorCodec.decode("", ""));
      // 20 MiB disk cache served by 4 network threads
      RequestQueue queue = new RequestQueue(new DiskCache(cacheDir, 20971520), client, 4);
      // The queue is started here, so the caller gets back a running queue.
      queue.start();
      return queue;
   }

   @Override
   public final Response intercept(Request<?> request) throws WrapperBase {
      // Only method 0 is intercepted; every other method goes straight to super.intercept.
      if (request.method == 0) {
         String url = request.url;
         ConfigValue<String> urlPattern = ConfigFlags.stringFlag186;
         // The flag value is a regex that has to match the whole URL, because Pattern.matches
         // anchors both ends.
         if (Pattern.matches(FlagProvider.instance.flags.get(urlPattern), url)) {
            AdDeviceUtils deviceUtils = SessionIds.INSTANCE.idGenerator;
            if (AdDeviceUtils.isPlayServicesAvailable(this.context, 13400000)) {
               Response response = (new HttpFetcher(this.context)).create(request);
               // A non-null response is logged with the URL and returned, which skips the base
               // stack. A null response is also logged, and then the request falls through.
               if (response != null) {
                  String message = String.valueOf(request.url);
                  String prefix = XorCodec.decode("", "");
                  // String.valueOf turns a null url into "null", so the message is empty only for
                  // an empty url; in that case the prefix is logged alone.
                  if (message.length() != 0) {
                     message = prefix.concat(message);
                  } else {
                     message = new String(prefix);
                  }

                  AppLog.verbose(message);
                  return response;
               }

               String message = String.valueOf(request.url);
               String prefix = XorCodec.decode("", "");
               if (message.length() != 0) {
                  message = prefix.concat(message);
               } else {
                  message = new String(prefix);
               }

               AppLog.verbose(message);
            }
         }
      }

      return super.intercept(request);
   }
}
