/*
 * Implementations return the symbol as a BitMatrix; the hints map carries EncodeHint options.
 */
package barcode;

import matrices.BitMatrix;

import java.util.Map;

/** Turns a text into a two-dimensional symbol of at least the given size. */
public interface Writer {
    BitMatrix encode(String contents, Format format, int width, int height, Map<EncodeHint, ?> hints);
}
