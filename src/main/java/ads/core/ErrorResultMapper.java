/*
 * Logs the incoming exception and maps it to a StringValueWriter that has a null value and code 3.
 */
package ads.core;

import app.util3.AppLog;


public final class ErrorResultMapper implements Transformer {
	public static final ErrorResultMapper INSTANCE = new ErrorResultMapper();

	@Override
	public final Object apply(Object exception) {
		AppLog.errorThrowable("", (Exception) exception);
		return new StringValueWriter(null, 3);
	}
}
