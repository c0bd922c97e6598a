/*
 * Mutable record of a response body, multi-valued headers, a status code and a timestamp, all
 * public and set by callers.
 */
package ads.core;

import java.util.List;
import java.util.Map;

public final class ResponseData {

	public String body;
	public Map<String, List<String>> headers;
	public int statusCode;
	public long timestamp;

	public ResponseData() {}
}
