package ads.core;

import ads.strings.StringDecoder;

public final class WrappedException extends Exception {

    public WrappedException(Throwable cause) {
        super(StringDecoder.decode("", ""), cause);
    }

}
