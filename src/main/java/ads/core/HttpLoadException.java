/*
 * HTTP load failure whose message embeds the response code through LogStringUtils; the range is
 * passed on to the parent exception.
 */
package ads.core;

import java.util.List;
import java.util.Map;
import app.support.util.LogStringUtils;

public final class HttpLoadException
  extends LoadException3
{
  public HttpLoadException(int responseCode, Map<String, List<String>> headers, UriRange range)
  {
    super(LogStringUtils.appendLabeledInt("", "", new StringBuilder(26), responseCode), range);
  }
}
