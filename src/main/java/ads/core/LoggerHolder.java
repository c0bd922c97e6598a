package ads.core;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final int DEFAULT_VALUE;

    // Creates the class logger on load; the result is not kept.
    static {
        DEFAULT_VALUE = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
