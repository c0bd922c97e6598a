package ads.core;

import app.logging.AppLogger;

public final class ErrorResultMapper implements Transformer {
	public static final ErrorResultMapper INSTANCE = new ErrorResultMapper();

	@Override
	public final Object apply(Object exception) {
		AppLogger.errorThrowable("", (Exception) exception);
		return new StringValueWriter(null, 3);
	}
}
