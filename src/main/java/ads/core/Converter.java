/*
 * Declares a one-method conversion from an input type to an output type.
 */
package ads.core;

import org.json.JSONException;

public interface Converter<I, O> {
   O convert(I input) throws WrappedException, ErrorCodeException, JSONException;
}
