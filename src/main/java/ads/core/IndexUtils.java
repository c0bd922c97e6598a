package ads.core;

public final class IndexUtils {

    // Shifts the value down by two; 1 is not accepted.
    public static int adjustIndex(int preferredIndex) {
        if (preferredIndex == 1) {
            throw new IllegalArgumentException(StringTable.StringDecoder.decode("", ""));
        }
        return preferredIndex - 2;
    }

}
