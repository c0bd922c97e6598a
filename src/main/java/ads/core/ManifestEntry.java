/*
 * Immutable record: all four fields are final and set only by the constructor, so an entry never
 * changes after it is made, and nothing checks the values.
 */
package ads.core;

/** One item of a media file's XMP container manifest: its mime type, semantic, length and padding. */
public final class ManifestEntry {
    public final String mimeType;
    public final String semantic;
    public final long length;
    public final long padding;

    public ManifestEntry(String mimeType, String semantic, long length, long padding) {
        this.mimeType = mimeType;
        this.semantic = semantic;
        this.length = length;
        this.padding = padding;
    }
}
