/*
 * Subclasses pass the packed type to the constructor; toString shows it as four characters.
 */
package ads.core;

/** A box of an MP4 (ISO base media) file, known by its four-character type packed into an int. */
public abstract class TagCodes {
    public final int packedValue;

    public TagCodes(int packedValue) {
        this.packedValue = packedValue;
    }

    /** The four characters of a packed box type. */
    public static String unpackTag(int type) {
        // High byte first, one char per byte: 0x41424344 unpacks to "ABCD".
        return new String(new char[]{(char) (type >>> 24 & 0xFF), (char) (type >>> 16 & 0xFF),
                (char) (type >>> 8 & 0xFF), (char) (type & 0xFF)});
    }

    @Override
    public String toString() {
        return unpackTag(packedValue);
    }
}
