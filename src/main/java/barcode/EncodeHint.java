package barcode;

/** Keys of the options a {@link Writer} takes along with the text to encode. */
public enum EncodeHint {
    /** Name of the character set the text is turned into bytes with. */
    CHARSET,
    /** Share of the symbol, in percent, spent on error correction. */
    ERROR_CORRECTION,
    /** Number of layers to use; negative for a compact symbol, 0 for the smallest that fits. */
    VERSION
}
