/*
 * A DataSourceException wrapping an IOException and its load spec, with fixed code 2007.
 */
package ads.core;

import app.strings.XorCodec;

import java.io.IOException;

public final class NetworkLoadException extends DataSourceException {
    public NetworkLoadException(IOException iOException, DataSpec loadSpec) {
        super(XorCodec.decode("", ""), iOException, loadSpec, 2007);
    }
}
