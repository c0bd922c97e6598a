/*
 * Reads one JSON object from a JsonReader into final fields, comparing each member name with keys
 * from StringDecoder and skipping members that match none. Missing members keep their defaults: an
 * empty tag list, zero numbers, empty strings, false and a null nested config. The reader must sit
 * at the start of an object and is left just after its end.
 */
package ads.core;

import android.util.JsonReader;
import android.util.JsonToken;

import strings.StringDecoder;
import app.util3.BundleJsonUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ResponseConfig {
    public final List<String> tags;
    public final int slotIndex;
    public final String title;
    public final String description;
    public final int sequence;
    public final long expiryTime;
    public final SignalPayload nestedConfig;
    public final boolean enabled;
    public final String label;

    public ResponseConfig(JsonReader reader) throws IOException {
        List<String> tempTags = Collections.emptyList();
        int tempSlotIndex = 0;
        String tempTitle = "";
        String tempDescription = "";
        boolean tempEnabled = false;
        int tempSequence = 0;
        long tempExpiry = 0;
        SignalPayload tempNested = null;
        String tempLabel = "";

        reader.beginObject();

        // A member that appears twice overwrites the earlier value, because each match just
        // reassigns its temporary.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (StringDecoder.decode("", "").equals(name)) {
                tempTags = BundleJsonUtils.readStringList(reader);
            } else if (StringDecoder.decode("", "").equals(name)) {
                // A value of the wrong type throws from the reader and aborts construction.
                tempSlotIndex = reader.nextInt();
            } else if (StringDecoder.decode("", "").equals(name)) {
                tempTitle = reader.nextString();
            } else if (StringDecoder.decode("", "").equals(name)) {
                tempDescription = reader.nextString();
            } else if (StringDecoder.decode("", "").equals(name)) {
                tempEnabled = reader.nextBoolean();
            } else if (StringDecoder.decode("", "").equals(name)) {
                tempSequence = reader.nextInt();
            } else if (StringDecoder.decode("", "").equals(name)) {
                tempExpiry = reader.nextLong();
            } else if (FlagProvider.instance.store.getFlag(ConfigFlags.nestedConfigEnabled).booleanValue() && StringDecoder.decode("", "").equals(name) && reader.peek() == JsonToken.BEGIN_OBJECT) {
                // Read only when the flag is on and the value is an object; otherwise the name
                // falls through to the label check and, failing that, the value is skipped.
                tempNested = new SignalPayload(reader);
            } else if (StringDecoder.decode("", "").equals(name)) {
                tempLabel = reader.nextString();
            } else {
                // skipValue consumes a whole nested object or array, keeping the reader on the
                // next member name.
                reader.skipValue();
            }
        }

        reader.endObject();

        // Fields are set only after endObject succeeds, so a malformed object yields no instance.
        this.tags = tempTags;
        this.slotIndex = tempSlotIndex;
        this.title = tempTitle;
        this.description = tempDescription;
        this.sequence = tempSequence;
        this.expiryTime = tempExpiry;
        this.nestedConfig = tempNested;
        this.enabled = tempEnabled;
        this.label = tempLabel;
    }
}
