/*
 * Hands a successful result to the converter, and logs instead of rethrowing when the conversion
 * throws or the upstream step fails.
 */
package ads.core;

import app.strings.XorCodec;
import app.util3.AppLog;

/** Once the database has been opened, runs a converter (a database task) on it; a failure is logged. */
public final class ConverterCallback implements ResultCallback15 {
    public final Converter converter;
    /**
     * Kept, but read by neither callback.
     */
    public final int kind;

    public ConverterCallback(Converter converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object database) {
        // Any Exception from convert is caught and logged, so it never reaches whoever called
        // onSuccess.
        try {
            this.converter.convert(database);
        } catch (Exception e) {
            AppLog.errorThrowable(XorCodec.decode("", ""), e);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        AppLog.errorThrowable(XorCodec.decode("", ""), throwable);
    }
}
