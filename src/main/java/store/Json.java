/*
 * Holds names and small types used when reading event metadata from the store. Callback receives a
 * query cursor as a plain Object, and Entry is one key and value pair read from it.
 */
package store;

import app.strings.Strings;

/** Names of the event store's metadata reading: its log tag, the rows it reads and the cursor callback. */
public final class Json {
    public static final String TAG = Strings.decode("", "");

    private Json() {
    }

    /** Called with a query's cursor; hands back what it read from it. */
    public interface Callback {
        Object apply(Object cursor);
    }

    /** One metadata row of an event: a key and its value. */
    public static final class Entry {
        public final String key;
        public final String value;

        /**
         * The third argument is ignored.
         */
        public Entry(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry that = (Entry) obj;
            // Two entries are equal when both key and value match, so duplicates collapse in sets
            // and maps.
            return key.equals(that.key) && value.equals(that.value);
        }

        @Override
        public int hashCode() {
            // Consistent with equals. For key "a" (hash 97) and value "b" (hash 98), this gives 97
            // * 31 + 98 = 3105.
            return key.hashCode() * 31 + value.hashCode();
        }
    }
}
