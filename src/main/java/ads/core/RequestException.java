package ads.core;

import text.MessageFormatter;

public final class RequestException extends Exception {

    public RequestException(int code) {
        super(MessageFormatter.format("", "",
                new StringBuilder(36), code));
    }
}
