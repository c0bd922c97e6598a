/*
 * GET request that opens an EntryTable entry for its URL when it is built. When the response
 * arrives, it records the status and headers, an extra entry for non-2xx codes and the body bytes.
 * Then it hands the Response to the listener. parseNetworkResponse pairs the raw response with
 * cache metadata that HeaderParser reads from its headers.
 */
package app.util3;

import ads.core.AdRequestHolder2;
import ads.core.HeaderParser;
import ads.core.CacheRecord;
import ads.core.EntryTable;
import ads.core.JsonSerializableBytes;
import ads.core.JsonValueWriter;
import ads.core.Request;
import ads.core.Response;
import app.strings.XorCodec;

import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;

import java.util.Map;
import java.util.Objects;

public final class HttpRequest extends Request {
   public final u3007u3007088u3007OO_2<Response> listener;
   public final EntryTable logger;

   public HttpRequest(String url, Map<String, String> headers, u3007u3007088u3007OO_2<Response> listener) {
      // Method 0 and the listener, wrapped in androidx.lifecycle.u30078u30070_2, are passed to the
      // base Request.
      super(0, url, new androidx.lifecycle.u30078u30070_2(listener));
      this.listener = listener;
      this.logger = new EntryTable(null);
      XorCodec.decode("", "");
      this.logger.open(url, null, null);
   }

   @Override
   public final void deliverResponse(Object result) {
      Response response = (Response)result;
      EntryTable table = this.logger;
      Map<String, String> headers = response.headers;
      int statusCode = response.statusCode;
      Objects.requireNonNull(table);
      // Status and error entries are written only when EntryTable.isEnabled() is true; the
      // listener is notified either way.
      if (EntryTable.isEnabled()) {
         StatusEntry statusEntry = new StatusEntry(statusCode, headers);
         table.record(XorCodec.decode("", ""), statusEntry);
         // Codes outside 200..299 add a second entry: 204 adds none, while 304 or 500 add one.
         if (statusCode < 200 || statusCode >= 300) {
            JsonValueWriter errorEntry = new JsonValueWriter(null, 0);
            table.record(XorCodec.decode("", ""), errorEntry);
         }
      }

      EntryTable bodyTable = this.logger;
      byte[] data = response.data;
      // The body is recorded only if it is present; a null data array is skipped.
      if (EntryTable.isEnabled() && data != null) {
         Objects.requireNonNull(bodyTable);
         JsonSerializableBytes bodyEntry = new JsonSerializableBytes(data, 0);
         bodyTable.record(XorCodec.decode("", ""), bodyEntry);
      }

      // The listener gets the response after all recording is done, whether or not recording was
      // enabled.
      u3007u3007088u3007OO_2.O8〇oO8〇88(this.listener.〇8〇0.O〇80Oo0O(response));
   }

   @Override
   public final AdRequestHolder2<Response> parseNetworkResponse(Response response) {
      CacheRecord cacheRecord = HeaderParser.parseCacheRecord(response);
      return new AdRequestHolder2<>(response, cacheRecord);
   }
}
