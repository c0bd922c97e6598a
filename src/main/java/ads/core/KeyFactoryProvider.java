/*
 * Serves two unrelated roles. It creates KeyFactory instances for an algorithm name, using the
 * given provider when one is passed and the platform default otherwise. It also writes a run of
 * characters as a barcode segment with a length prefix, scrambling each codeword by its position.
 * The int constructor argument is ignored.
 */
package ads.core;

import barcode.EncodingContext;
import barcode.ModeSelector;
import barcode.SymbolEncoder;
import strings.StringDecoder;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class KeyFactoryProvider
        implements DefaultHolder3, CipherFactory2<KeyFactory>, SymbolEncoder {

    public KeyFactoryProvider(int i) {
    }

    @Override // ads.core.DefaultHolder3
    public final KeyFactory create(String str, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyFactory.getInstance(str) : KeyFactory.getInstance(str, provider);
    }

    // Writes a length-prefixed run of characters, each codeword scrambled by its position.
    @Override // barcode.SymbolEncoder
    public final void encode(EncodingContext context) {
        StringBuilder sb = new StringBuilder();
        // Holds the place of the length prefix, which is filled in below once the run is known.
        sb.append((char) 0);
        while (context.hasMoreCharacters()) {
            sb.append(context.getCurrentChar());
            context.pos++;
            // Keeps taking characters while lookAhead from the new position still returns 5; any
            // other result sets newEncoding to 0 and ends the run.
            if (ModeSelector.lookAhead(context.message, context.pos, 5) != 5) {
                context.newEncoding = 0;
                break;
            }
        }
        int length = sb.length() - 1;
        int dataCount = context.getCodewordCount() + length + 1;
        context.updateSymbolInfo(dataCount);
        // The length is written only when more input follows or the symbol still has spare data
        // capacity; otherwise the placeholder 0 stays.
        boolean z = context.symbolInfo.dataCapacity - dataCount > 0;
        if (context.hasMoreCharacters() || z) {
            // Lengths up to 249 take one char, and 250 to 1555 take two, e.g. 300 gives
            // 300/250+249 = 250 and then 300%250 = 50; anything longer throws.
            if (length <= 249) {
                sb.setCharAt(0, (char) length);
            } else if (length > 1555) {
                throw new IllegalStateException(StringDecoder.decode("", "").concat(String.valueOf(length)));
            } else {
                sb.setCharAt(0, (char) ((length / 250) + 249));
                sb.insert(1, (char) (length % 250));
            }
        }
        int length2 = sb.length();
        for (int i = 0; i < length2; i++) {
            char charAt = sb.charAt(i);
            // The offset depends on the codeword count: e.g. a count of 0 gives 149 % 255 = 149,
            // so char 10 becomes 10+149+1 = 160, and sums above 255 wrap by subtracting 256.
            int state = ((context.getCodewordCount() + 1) * 149) % 255;
            context.codewords.append((char) ((charAt + state) + 1 > 255 ? ((charAt + state) + 1) - 256 : charAt + state + 1));
        }
    }
}
