/*
 * Stateless mapper, shared through INSTANCE, that turns a ParsedResponse into a StringValueWriter
 * holding its name and the fixed int 3.
 */
package ads.core;

import ads.clicks.ParsedResponse;

public final class ResponseMapper implements Transformer {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    @Override
    public final Object apply(Object obj) {
        ParsedResponse parsedResponse = (ParsedResponse) obj;
        // Null input still yields a writer, with a null name, so callers never get a null result.
        if (parsedResponse != null) {
            return new StringValueWriter(parsedResponse.name, 3);
        }
        return new StringValueWriter(null, 3);
    }
}
