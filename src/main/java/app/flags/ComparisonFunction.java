/*
 * Evaluates eight comparison operators. createEntry evaluates both argument Values through the
 * Request, then dispatches on the operator's ordinal to loose equality, ordered comparison or
 * ValueUtil.valuesEqual. The constructor registers the supported operators in the inherited
 * entries list. The greater-than forms reuse the less-than helpers with their operands swapped,
 * and each result is returned as the shared Value.TRUE or Value.FALSE.
 */
package app.flags;

import app.flags.Request;

import java.util.List;

public final class ComparisonFunction extends FieldRegistry {

    /**
     * Loose equality. Values of the same class are compared by kind, and NaN is never equal to
     * anything, itself included. Values of different classes are converted and compared again.
     * Example: a DoubleValue 5 against a StringValue becomes 5 against a DoubleValue built from
     * the string's toNumber, so a string whose number is NaN compares unequal.
     */
    public static boolean equalsValue(Value a, Value b) {
        if (a.getClass().equals(b.getClass())) {
            boolean undefinedA = a instanceof UndefinedValue2 || a instanceof UndefinedValue;
            if (!undefinedA) {
                boolean aDouble = a instanceof DoubleValue;
                if (aDouble) {
                    return !Double.isNaN(a.toNumber().doubleValue())
                            && !Double.isNaN(b.toNumber().doubleValue())
                            && a.toNumber().doubleValue() == b.toNumber().doubleValue();
                }
                boolean aString = a instanceof StringValue;
                if (aString) {
                    return a.asString().equals(b.asString());
                }
                boolean aBool = a instanceof BooleanValue;
                if (aBool) {
                    return a.toBoolean().equals(b.toBoolean());
                }
                // Any other same-class kind, such as KeyValueStore, is equal only to the very same
                // instance.
                return a == b;
            }
            return true;
        }
        boolean undefinedA = a instanceof UndefinedValue2 || a instanceof UndefinedValue;
        boolean undefinedB = b instanceof UndefinedValue2 || b instanceof UndefinedValue;
        // The two undefined kinds equal each other. An undefined value compared with anything else
        // falls through to false.
        if (undefinedA && undefinedB) {
            return true;
        }
        // Mixed types are converted before comparing again.
        boolean aDouble = a instanceof DoubleValue;
        if (aDouble && (b instanceof StringValue)) {
            DoubleValue converted = new DoubleValue(b.toNumber());
            return equalsValue(a, converted);
        }
        boolean aString = a instanceof StringValue;
        if (aString && (b instanceof DoubleValue)) {
            DoubleValue converted = new DoubleValue(a.toNumber());
            return equalsValue(converted, b);
        }
        // A boolean on either side becomes a DoubleValue of its toNumber, and the recursion then
        // resolves the remaining pair.
        if (a instanceof BooleanValue) {
            DoubleValue converted = new DoubleValue(a.toNumber());
            return equalsValue(converted, b);
        }
        if (b instanceof BooleanValue) {
            DoubleValue converted = new DoubleValue(b.toNumber());
            return equalsValue(a, converted);
        }
        if ((aString || aDouble) && (b instanceof KeyValueStore)) {
            StringValue converted = new StringValue(b.asString());
            return equalsValue(a, converted);
        }
        if (a instanceof KeyValueStore && (b instanceof StringValue || b instanceof DoubleValue)) {
            StringValue converted = new StringValue(a.asString());
            return equalsValue(converted, b);
        }
        return false;
    }

    /**
     * Strict less-than. KeyValueStore operands are first replaced by their string form. Two
     * strings compare lexicographically with String.compareTo, and anything else compares
     * numerically, where a NaN on either side gives false.
     */
    public static boolean lessThan(Value a, Value b) {
        boolean aStore = a instanceof KeyValueStore;
        if (aStore) {
            String s = a.asString();
            StringValue converted = new StringValue(s);
            a = converted;
        }
        boolean bStore = b instanceof KeyValueStore;
        if (bStore) {
            String s = b.asString();
            StringValue converted = new StringValue(s);
            b = converted;
        }
        boolean aString = a instanceof StringValue;
        if (aString && (b instanceof StringValue)) {
            String as = a.asString();
            String bs = b.asString();
            int n = as.compareTo(bs);
            return n < 0;
        }
        double numAD = a.toNumber();
        double numBD = b.toNumber();
        if (!Double.isNaN(numAD) && !Double.isNaN(numBD)) {
            // Positive and negative zero count as equal.
            if (numAD == 0.0 && numBD == 0.0) {
                return false;
            }
            // Double.compare orders -0.0 below 0.0, which is why both-zero pairs return earlier:
            // lessThan(-0.0, 0.0) would otherwise give true.
            if (Double.compare(numAD, numBD) < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computed as not (b < a), after the same conversion of stores to strings.
     */
    public static boolean lessThanOrEqual(Value a, Value b) {
        boolean aStore = a instanceof KeyValueStore;
        if (aStore) {
            String s = a.asString();
            StringValue converted = new StringValue(s);
            a = converted;
        }
        boolean bStore = b instanceof KeyValueStore;
        if (bStore) {
            String s = b.asString();
            StringValue converted = new StringValue(s);
            b = converted;
        }
        aStore = a instanceof StringValue;
        if (aStore && (b instanceof StringValue)) {
            return !lessThan(b, a);
        }
        Double numA = a.toNumber();
        double numAD = numA.doubleValue();
        boolean nanA = Double.isNaN(numAD);
        // NaN must be rejected here, because lessThan(b, a) is false for NaN and its negation
        // would report true. Example: a = NaN and b = 1 returns false rather than true.
        if (nanA) {
            return false;
        }
        Double numB = b.toNumber();
        numAD = numB.doubleValue();
        boolean nanB = Double.isNaN(numAD);
        if (nanB) {
            return false;
        }
        return !lessThan(b, a);
    }

    @Override
    public final Value createEntry(String entryName, Request req, List args) {
        String op = ValueUtil.fromCode(entryName).name();
        ValueUtil.checkArgCount(op, 2, args);
        Object arg0 = args.get(0);
        Value lhs = req.evaluate((Value) arg0);
        Object arg1 = args.get(1);
        Value rhs = req.evaluate((Value) arg1);
        int index = ValueUtil.fromCode(entryName).ordinal();
        boolean result;
        // Cases are the ordinals of the supported comparison operators.
        switch (index) {
            case 23:
                result = equalsValue(lhs, rhs);
                break;
            case 37:
                // Cases 37 and 38 reverse the operands, computing rhs < lhs and rhs <= lhs.
                result = lessThan(rhs, lhs);
                break;
            case 38:
                result = lessThanOrEqual(rhs, lhs);
                break;
            case 39:
                // Cases 39 and 40 use ValueUtil.valuesEqual instead of equalsValue. Case 40
                // negates it, just as case 48 negates equalsValue.
                result = ValueUtil.valuesEqual(lhs, rhs);
                break;
            case 40:
                result = ValueUtil.valuesEqual(lhs, rhs);
                result = !result;
                break;
            case 42:
                result = lessThan(lhs, rhs);
                break;
            case 43:
                result = lessThanOrEqual(lhs, rhs);
                break;
            case 48:
                result = equalsValue(lhs, rhs);
                result = !result;
                break;
            default:
                // Any other ordinal never yields a result: getEntry is called with the name and,
                // if it returns, throw null raises a NullPointerException.
                getEntry(entryName);
                throw null;
        }
        Value resultValue = result ? Value.TRUE : Value.FALSE;
        return resultValue;
    }

    public ComparisonFunction() {
        // Adds the eight operators handled by the switch in createEntry to the entries list
        // inherited from FieldRegistry.
        List registry = (List) this.entries;
        BitwiseOp op = BitwiseOp.EQUALS;
        boolean add = registry.add(op);
        registry = this.entries;
        op = BitwiseOp.GREATER_THAN;
        add = registry.add(op);
        registry = this.entries;
        op = BitwiseOp.GREATER_THAN_OR_EQUAL;
        add = registry.add(op);
        registry = this.entries;
        op = BitwiseOp.STRICT_EQUALS;
        add = registry.add(op);
        registry = this.entries;
        op = BitwiseOp.STRICT_NOT_EQUALS;
        add = registry.add(op);
        registry = this.entries;
        op = BitwiseOp.LESS_THAN;
        add = registry.add(op);
        registry = this.entries;
        op = BitwiseOp.LESS_THAN_OR_EQUAL;
        add = registry.add(op);
        registry = this.entries;
        op = BitwiseOp.NOT_EQUALS;
        add = registry.add(op);
    }
}
