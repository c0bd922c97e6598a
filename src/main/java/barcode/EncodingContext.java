/*
 * Carries the state that every SymbolEncoder reads and advances. Encoders take characters at pos,
 * append codewords and may set newEncoding to ask for a change of scheme. updateSymbolInfo grows
 * the chosen symbol as codewords pile up and never shrinks it, because a smaller count leaves the
 * current symbol in place.
 */
package barcode;

/**
 * The state of a Data Matrix encodation: the message, the position reached, the codewords written so far,
 * the scheme to switch to next (-1: stay) and the smallest symbol that holds the codewords.
 */
public final class EncodingContext {
    public final String message;
    /**
     * Each char holds one codeword; the builder is sized to the message length as a first guess.
     */
    public final StringBuilder codewords;
    /**
     * Index of the next character to encode; getCurrentChar throws once it reaches the message
     * length.
     */
    public int pos;
    public int newEncoding = -1;
    public SymbolInfo symbolInfo;

    public EncodingContext(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public boolean hasMoreCharacters() {
        return pos < message.length();
    }

    public char getCurrentChar() {
        return message.charAt(pos);
    }

    public int getRemainingCharacters() {
        return message.length() - pos;
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void updateSymbolInfo() {
        updateSymbolInfo(getCodewordCount());
    }

    /** Picks a larger symbol when the current one can't hold the given number of data codewords. */
    public void updateSymbolInfo(int len) {
        // The first call always looks up a symbol. E.g. with a symbol of 12, 13 codewords replace
        // it with one of 18, while 10 codewords keep it.
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(len);
        }
    }

    /** A square symbol size, by the number of data codewords it holds. */
    public static final class SymbolInfo {
        private static final int[] CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280,
                368, 456, 576, 696, 816, 1050, 1304, 1558};

        public final int dataCapacity;

        private SymbolInfo(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }

        public static SymbolInfo lookup(int dataCodewords) {
            // Capacities ascend, so the first that fits is the smallest: 0 gives 3, 19 gives 22,
            // and more than 1558 throws.
            for (int capacity : CAPACITIES) {
                if (dataCodewords <= capacity) {
                    return new SymbolInfo(capacity);
                }
            }
            throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + dataCodewords);
        }
    }
}
