/*
 * Registers ten arithmetic operations in the inherited entries list and evaluates them on request.
 * createEntry maps the name string to an enum constant and dispatches on its ordinal. Each branch
 * resolves its argument Values through the given Request scope before computing a result. Numeric
 * branches convert operands to double and wrap the result in a DoubleValue, while addition may
 * instead produce a StringValue.
 */
package app.flags;

import java.util.List;

public final class ArithmeticFunctions extends FieldRegistry {
    public ArithmeticFunctions() {
        entries.add(BitwiseOp.ADD);
        entries.add(BitwiseOp.DIVIDE);
        entries.add(BitwiseOp.MODULO);
        entries.add(BitwiseOp.MULTIPLY);
        entries.add(BitwiseOp.NEGATE);
        entries.add(BitwiseOp.MIN);
        entries.add(BitwiseOp.MAX);
        entries.add(BitwiseOp.ROUND);
        entries.add(BitwiseOp.ABS);
        entries.add(BitwiseOp.SUBTRACT);
    }

    @Override
    public final Value createEntry(String str, Request scope, List values) {
        // The case labels are ordinals, so they depend on the declaration order of the enum
        // returned by ValueUtil.fromCode; reordering that enum changes which branch runs.
        switch (ValueUtil.fromCode(str).ordinal()) {
            case 0:
                // Only the first operand goes through ArgumentUtils.getArgument with the operation
                // and an expected count of 2; the second is read directly at index 1.
                Value left = scope.resolve((Value) ArgumentUtils.getArgument(BitwiseOp.ADD, 2, values, 0));
                Value right = scope.resolve((Value) values.get(1));
                // If either side is a KeyValueStore or StringValue, the two string forms are
                // concatenated; otherwise the numbers are added, e.g. 1.5 and 2 give DoubleValue
                // 3.5.
                return ((left instanceof KeyValueStore) || (left instanceof StringValue) || (right instanceof KeyValueStore) || (right instanceof StringValue)) ? new StringValue(String.valueOf(left.asString()).concat(String.valueOf(right.asString()))) : new DoubleValue(Double.valueOf(left.toNumber().doubleValue() + right.toNumber().doubleValue()));
            case 21:
                // Plain double division, so a zero divisor yields Infinity or NaN instead of an
                // exception.
                return new DoubleValue(Double.valueOf(scope.resolve((Value) ArgumentUtils.getArgument(BitwiseOp.DIVIDE, 2, values, 0)).toNumber().doubleValue() / scope.resolve((Value) values.get(1)).toNumber().doubleValue()));
            case 44:
                // Double remainder keeps the dividend's sign, e.g. -7 % 3 gives -1.0.
                return new DoubleValue(Double.valueOf(scope.resolve((Value) ArgumentUtils.getArgument(BitwiseOp.MODULO, 2, values, 0)).toNumber().doubleValue() % scope.resolve((Value) values.get(1)).toNumber().doubleValue()));
            case 45:
                return new DoubleValue(Double.valueOf(scope.resolve((Value) ArgumentUtils.getArgument(BitwiseOp.MULTIPLY, 2, values, 0)).toNumber().doubleValue() * scope.resolve((Value) values.get(1)).toNumber().doubleValue()));
            case 46:
                return new DoubleValue(Double.valueOf(-scope.resolve((Value) ArgumentUtils.getArgument(BitwiseOp.NEGATE, 1, values, 0)).toNumber().doubleValue()));
            case 52:
            case 53:
                ValueUtil.checkArgCount(str, 2, values);
                Value first = scope.resolve((Value) values.get(0));
                scope.resolve((Value) values.get(1));
                return first;
            case 55:
            case 56:
                ValueUtil.checkArgCount(str, 1, values);
                return scope.resolve((Value) values.get(0));
            case 59:
                // Subtraction is computed as the negated second operand plus the first, e.g. 10
                // and 4 give -4.0 + 10.0 = 6.0.
                Value minuend = scope.resolve((Value) ArgumentUtils.getArgument(BitwiseOp.SUBTRACT, 2, values, 0));
                Double negated = Double.valueOf(-scope.resolve((Value) values.get(1)).toNumber().doubleValue());
                if (negated == null) {
                    negated = Double.valueOf(Double.NaN);
                }
                return new DoubleValue(Double.valueOf(negated.doubleValue() + minuend.toNumber().doubleValue()));
            default:
                getEntry(str);
                throw null;
        }
    }
}
