/*
 * Maps a non-null String to a new StringValueWriter of that text and 5, and null to null; other
 * input types fail the cast.
 */
package ads.core;

public final class StringToTokenFunction implements Transformer {
    public static final StringToTokenFunction instance = new StringToTokenFunction();

    @Override
    public final Object apply(Object value) {
        String text = (String) value;
        if (text != null) {
            return new StringValueWriter(text, 5);
        }
        return null;
    }
}
