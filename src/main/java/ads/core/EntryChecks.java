/*
 * Supplies a null check for an entry's key and value before storing it. The key is checked first,
 * and each NullPointerException message ends with the other half of the pair.
 */
package ads.core;

/** Checks of the entries put into the SDK's collections. */
public final class EntryChecks {
    private EntryChecks() {
    }

    /** Neither the key nor the value of an entry may be null. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException(StringTable.StringDecoder.decode("", "") + value);
        }
        if (value == null) {
            // Appending the key makes the failing entry identifiable; when both are null, only the
            // key failure is reported.
            throw new NullPointerException(StringTable.StringDecoder.decode("", "") + key);
        }
    }
}
