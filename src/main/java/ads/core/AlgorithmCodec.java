/*
 * Two offset maps between code and wire enum numbers, one each way.
 */
package ads.core;

/**
 * Converts the enum values of the generated messages between their number in code (1 stands for an
 * unrecognized value, the constants follow from 2) and the number written on the wire (from 0).
 */
public final class AlgorithmCodec {
    private AlgorithmCodec() {
    }

    /** The wire number of an enum value. */
    public static int forNumber(int value) {
        return value - 2;
    }

    /** The enum value of a wire number, or 0 when the number can't stand for one. */
    public static int decode(int wireNumber) {
        // decode(forNumber(v)) gives v back when v is 2 or more. The unrecognized value 1 maps to
        // wire -1 and comes back as 0, not 1.
        return wireNumber < 0 ? 0 : wireNumber + 2;
    }
}
