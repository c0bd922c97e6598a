/*
 * Wraps a synchronous Converter as an AsyncFunction: apply converts the input on the calling
 * thread and passes the value to a helper, whose result is returned.
 */
package ads.core;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;

import org.json.JSONException;

/** An async step made of a plain converter: its result comes back as a future already done. */
public final class ConverterFunction implements AsyncFunction {
    public final int kind;
    public final Converter converter;

    public ConverterFunction(Converter converter, int kind) {
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public final ExecutableFuture apply(Object input) throws WrappedException, ErrorCodeException, JSONException {
        // convert runs before any future exists, so its checked exceptions come out of apply
        // itself rather than through a future.
        return O8oOou3007u3007O_2.o0o8〇(converter.convert(input));
    }
}
