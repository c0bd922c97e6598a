/*
 * Estimates, character by character, how many codewords each of the six schemes would spend on the
 * text from startpos, and returns a scheme once it is clearly cheapest. Costs are fractions
 * because C40, Text and X12 are charged 2/3 per native character and EDIFACT 3/4. cheapest rounds
 * them up, while secondCost compares the raw values.
 */
package barcode;

/**
 * Chooses the Data Matrix encodation scheme for the rest of a message (0 ASCII, 1 C40, 2 Text, 3 X12,
 * 4 EDIFACT, 5 Base 256) by the cost of each scheme over the characters ahead.
 */
public final class ModeSelector {
    private ModeSelector() {
    }

    /**
     * Always throws, naming the character and its hex code.
     */
    public static void illegalCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
    }

    /** The scheme to use from startpos on; currentMode is the scheme in use now. */
    public static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        // Nothing left to read, so the current scheme is kept.
        if (startpos >= msg.length()) {
            return currentMode;
        }
        // cost in codewords of the characters seen so far, per scheme
        float[] costs = currentMode == 0 ? new float[]{0, 1, 1, 1, 1, 1.25f}
                : new float[]{1, 2, 2, 2, 2, 2.25f};
        // Leaving the current scheme is charged up front. From ASCII every other scheme starts at
        // 1; otherwise ASCII starts at 1 and the others at 2, and Base 256 pays a quarter more in
        // both cases. A switch must therefore earn back its latch.
        costs[currentMode] = 0;
        int chars = 0;
        while (startpos + chars < msg.length()) {
            char c = msg.charAt(startpos + chars);
            chars++;
            boolean extended = c > 127;
            // Per-character cost: a digit costs half an ASCII codeword. A character above 127 is
            // the dearest case in every scheme except Base 256, which charges 1 for everything.
            costs[0] += Character.isDigit(c) ? 0.5f : extended ? 2 : 1;
            costs[1] += isNative(c, ' ', '0', '9', 'A', 'Z') ? 2f / 3 : extended ? 8f / 3 : 4f / 3;
            costs[2] += isNative(c, ' ', '0', '9', 'a', 'z') ? 2f / 3 : extended ? 8f / 3 : 4f / 3;
            costs[3] += isX12(c) ? 2f / 3 : extended ? 13f / 3 : 10f / 3;
            costs[4] += c >= ' ' && c <= '^' ? 3f / 4 : extended ? 17f / 4 : 13f / 4;
            costs[5] += 1;
            // From the fourth character on, the cheapest scheme wins once it leads the runner-up
            // by more than one codeword, or once 16 characters have been seen. E.g. "1234" from
            // ASCII gives ASCII 2, C40, Text and X12 about 3.67, EDIFACT 4 and Base 256 5.25;
            // since 2 + 1 < 3.67, ASCII is returned.
            if (chars >= 4) {
                int best = cheapest(costs);
                if (best >= 0 && (chars >= 16 || costs[best] + 1 < secondCost(costs, best))) {
                    return best;
                }
            }
        }
        int best = cheapest(costs);
        return best >= 0 ? best : currentMode == 0 ? 0 : currentMode;
    }

    private static boolean isNative(char c, char space, char d0, char d9, char a, char z) {
        return c == space || (c >= d0 && c <= d9) || (c >= a && c <= z);
    }

    private static boolean isX12(char c) {
        return c == '\r' || c == '*' || c == '>' || isNative(c, ' ', '0', '9', 'A', 'Z');
    }

    /** The scheme of lowest rounded-up cost, ASCII winning ties; -1 never happens for a non-empty array. */
    private static int cheapest(float[] costs) {
        int best = -1;
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < costs.length; i++) {
            // Rounding up counts whole codewords, so 3.67 and 4 tie at 4.
            int cost = (int) Math.ceil(costs[i]);
            if (cost < min) {
                min = cost;
                best = i;
            }
        }
        return best;
    }

    /**
     * Lowest raw cost among the schemes other than best; Float.MAX_VALUE when there is no other.
     */
    private static float secondCost(float[] costs, int best) {
        float min = Float.MAX_VALUE;
        for (int i = 0; i < costs.length; i++) {
            if (i != best && costs[i] < min) {
                min = costs[i];
            }
        }
        return min;
    }
}
