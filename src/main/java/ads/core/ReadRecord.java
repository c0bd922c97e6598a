/*
 * Parses a JSON array of objects into ReadRecord values, one per object, each holding two ints and
 * a flag.
 */
package ads.core;

import android.util.JsonReader;

import app.strings.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReadRecord {

    public final int first;
    public final int second;
    public final boolean flag;

    public ReadRecord(int first, int second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * An empty array yields an empty list, and a token of the wrong kind makes the reader throw.
     */
    public static List<ReadRecord> readList(JsonReader reader) throws IOException {
        List<ReadRecord> readRecords = new ArrayList<>();

        reader.beginArray();
        while (reader.hasNext()) {
            // Fields that an object omits keep these defaults, so {} becomes (0, 0, false).
            int first = 0;
            int second = 0;
            boolean flag = false;

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Names are tested in order and the first match wins; a repeated name overwrites
                // the earlier value.
                if (Strings.XorCodec.decode("", "").equals(name)) {
                    first = reader.nextInt();
                } else if (Strings.XorCodec.decode("", "").equals(name)) {
                    second = reader.nextInt();
                } else if (Strings.XorCodec.decode("", "").equals(name)) {
                    flag = reader.nextBoolean();
                } else {
                    // Unrecognized names are skipped along with their whole value, whether nested
                    // or not.
                    reader.skipValue();
                }
            }

            reader.endObject();

            readRecords.add(new ReadRecord(first, second, flag));
        }
        reader.endArray();

        return readRecords;
    }
}
