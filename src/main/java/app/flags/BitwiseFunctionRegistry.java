/*
 * Implements seven bitwise operators for an expression evaluator, using 32-bit integer semantics
 * on double-valued numbers. The constructor registers the operation codes this registry answers
 * for. createEntry turns an operation name into an ordinal, evaluates each argument Value through
 * the Request, and converts the numbers to signed or unsigned 32-bit integers. It returns the
 * integer result widened back into a DoubleValue.
 */
package app.flags;

import app.flags.Request;

import java.util.List;

public final class BitwiseFunctionRegistry extends FieldRegistry {
    /**
     * Registration order does not decide dispatch; createEntry switches on the ordinal that
     * ValueUtil.fromCode returns for the name.
     */
    public BitwiseFunctionRegistry() {
        super();
        entries.add(BitwiseOp.BITWISE_AND);
        entries.add(BitwiseOp.SHIFT_LEFT);
        entries.add(BitwiseOp.BITWISE_NOT);
        entries.add(BitwiseOp.BITWISE_OR);
        entries.add(BitwiseOp.SHIFT_RIGHT);
        entries.add(BitwiseOp.UNSIGNED_SHIFT_RIGHT);
        entries.add(BitwiseOp.XOR);
    }

    @Override
    public final Value createEntry(String paramString, Request paramRequest, List paramList) {
        // Ordinals 4 to 10 select the operators; any other name goes to the base class's getEntry.
        switch (ValueUtil.fromCode(paramString).ordinal()) {
            case 4: {
                // getArgument receives the operator, its expected argument count and index 0, and
                // yields the first argument; the second argument is then read directly from the
                // list.
                int first = ValueUtil.toInt32(paramRequest.evaluate((Value) ArgumentUtils.getArgument(
                        BitwiseOp.BITWISE_AND,
                        2,
                        paramList,
                        0
                )).toNumber());
                int second = ValueUtil.toInt32(paramRequest.evaluate((Value) paramList.get(1)).toNumber());

                // Every int fits in a double exactly, so widening the result loses nothing.
                return new DoubleValue((double) (first & second));
            }
            case 5: {
                int first = ValueUtil.toInt32(paramRequest.evaluate((Value) ArgumentUtils.getArgument(
                        BitwiseOp.SHIFT_LEFT,
                        2,
                        paramList,
                        0
                )).toNumber());
                long secondLong = ValueUtil.toUint32(paramRequest.evaluate((Value) paramList.get(1)).toNumber());

                // Only the low five bits of the shift count are used, so a count of 33 shifts by
                // 1: 1 << 33 gives 2 here.
                return new DoubleValue((double) (first << (int) (secondLong & 0x1fL)));
            }
            case 6: {
                int first = ValueUtil.toInt32(paramRequest.evaluate((Value) ArgumentUtils.getArgument(
                        BitwiseOp.BITWISE_NOT,
                        1,
                        paramList,
                        0
                )).toNumber());
                // Bitwise complement of the signed value, so 5 becomes -6.
                return new DoubleValue((double) ~first);
            }
            case 7: {
                int first = ValueUtil.toInt32(paramRequest.evaluate((Value) ArgumentUtils.getArgument(
                        BitwiseOp.BITWISE_OR,
                        2,
                        paramList,
                        0
                )).toNumber());
                int second = ValueUtil.toInt32(paramRequest.evaluate((Value) paramList.get(1)).toNumber());

                return new DoubleValue((double) (first | second));
            }
            case 8: {
                int first = ValueUtil.toInt32(paramRequest.evaluate((Value) ArgumentUtils.getArgument(
                        BitwiseOp.SHIFT_RIGHT,
                        2,
                        paramList,
                        0
                )).toNumber());
                long secondLong = ValueUtil.toUint32(paramRequest.evaluate((Value) paramList.get(1)).toNumber());

                // The arithmetic shift keeps the sign, so -8 >> 1 gives -4.
                return new DoubleValue((double) (first >> (int) (secondLong & 0x1fL)));
            }
            case 9: {
                // The left operand is converted as unsigned into a long, so -1 becomes 4294967295,
                // and shifting it right by 1 gives 2147483647 rather than -1; the result is never
                // negative.
                long firstLong = ValueUtil.toUint32(paramRequest.evaluate((Value) ArgumentUtils.getArgument(
                        BitwiseOp.UNSIGNED_SHIFT_RIGHT,
                        2,
                        paramList,
                        0
                )).toNumber());
                long longSecond = ValueUtil.toUint32(paramRequest.evaluate((Value) paramList.get(1)).toNumber());

                return new DoubleValue((double) (firstLong >>> (int) (longSecond & 0x1fL)));
            }
            case 10: {
                int first = ValueUtil.toInt32(paramRequest.evaluate((Value) ArgumentUtils.getArgument(
                        BitwiseOp.XOR,
                        2,
                        paramList,
                        0
                )).toNumber());
                int second = ValueUtil.toInt32(paramRequest.evaluate((Value) paramList.get(1)).toNumber());
                return new DoubleValue((double) (first ^ second));
            }
            // The statement after getEntry throws, so this branch never returns a value.
            default: {
                super.getEntry(paramString);
                throw null;
            }
        }
    }
}
