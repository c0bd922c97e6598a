/*
 * Immutable record of one embedded picture's type, MIME type, description, dimensions, colour
 * depth, colour count and bytes; the byte array is kept as given, not copied, so later writes to
 * it show through.
 */
package ads.core;

/** A picture carried in a stream's metadata (a FLAC PICTURE block). */
public final class PictureFrame {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colors;
    public final byte[] pictureData;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth,
            int colors, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colors = colors;
        this.pictureData = pictureData;
    }
}
