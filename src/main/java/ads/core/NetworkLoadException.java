package ads.core;

import app.strings.XorCodec;

import java.io.IOException;

public final class NetworkLoadException extends DataLoadException {
    public NetworkLoadException(IOException iOException, LoadSpec loadSpec) {
        super(XorCodec.decode("", ""), iOException, loadSpec, 2007);
    }
}
