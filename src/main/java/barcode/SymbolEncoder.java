/*
 * Implementations read from and write into the shared EncodingContext instead of returning a
 * value.
 */
package barcode;

/** One encodation scheme of a Data Matrix symbol: takes characters from the context and appends codewords. */
public interface SymbolEncoder {
    void encode(EncodingContext context);
}
