/*
 * Adapts a MapEncoder to the Formatter interface, so the encoder's encode method turns a report's
 * header map into one string.
 */
package ads.core;

import java.util.Map;

/** Writes the header map of a report as the one string its stored record keeps. */
public final class EventSerializer {
    public final Formatter formatter;

    public EventSerializer(MapEncoder encoder) {
        // The method reference binds this encoder, so every format call on this serializer goes
        // through the same encoder.
        this.formatter = encoder::encode;
    }

    public interface Formatter {
        String format(Map<String, String> headers);
    }
}
