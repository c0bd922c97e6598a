/*
 * Data-source exception for an HTTP response; its message joins a label with the response code,
 * and it always carries reason code 2004.
 */
package ads.core;

import app.support.util.LogStringUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class HttpResponseException extends DataSourceException {
   public HttpResponseException(int responseCode, String responseMessage, IOException cause, Map<String, List<String>> headerFields, DataSpec dataSpec, byte[] bytes) {
      // The capacity of 26 is only a size hint, and the StringBuilder grows if the text is longer.
      super(LogStringUtils.appendLabeledInt("", "", new StringBuilder(26), responseCode), cause, dataSpec, 2004);
   }
}
