/*
 * Maps one wire number at a time to its enum value by handing it to AlgorithmCodec.decode; the
 * converter keeps no state beyond its kind.
 */
package ads.convert;

import ads.core.AlgorithmCodec;
import ads.core.Converter;

/** Turns the wire numbers of a repeated enum field into the enum values that the code uses. */
public final class IntConverter implements Converter<Integer, Object> {
    /** Which enum the numbers belong to. */
    public final int kind;

    public IntConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Integer wireNumber) {
        return AlgorithmCodec.decode(wireNumber);
    }
}
