/*
 * Registry of logical operators. The constructor registers AND, NOT and OR, and createEntry
 * evaluates a call to one of them against a Request after looking the name up through
 * ValueUtil.fromCode. AND and OR return one of their evaluated operands rather than a fresh
 * boolean, while NOT builds a new BooleanValue.
 */
package app.flags;

import java.util.List;

import app.flags.Request;

public final class StandardFunctions extends FieldRegistry {
    public StandardFunctions() {
        this.entries.add(BitwiseOp.AND);
        this.entries.add(BitwiseOp.NOT);
        this.entries.add(BitwiseOp.OR);
    }

    @Override
    public final Value createEntry(String str, Request request, List list) {
        Value evaluate;
        Value evaluate2;
        // 1, 47 and 50 are the ordinals of AND, NOT and OR; the second operand is evaluated only when needed
        switch (ValueUtil.fromCode(str).ordinal()) {
            case 1:
                // AND returns its first operand when that operand is false and otherwise the
                // second; for example, a false first operand is returned as is, and list.get(1) is
                // never evaluated.
                evaluate2 = request.evaluate((Value) ArgumentUtils.getArgument(BitwiseOp.AND, 2, list, 0));
                if (!evaluate2.toBoolean()) {
                    break;
                } else {
                    evaluate2 = request.evaluate((Value) list.get(1));
                    break;
                }
            case 47:
                evaluate = request.evaluate((Value) ArgumentUtils.getArgument(BitwiseOp.NOT, 1, list, 0));
                // NOT always produces a new BooleanValue holding the negation, whatever kind of
                // value its operand was.
                evaluate2 = new BooleanValue(!evaluate.toBoolean());
                break;
            case 50:
                evaluate = request.evaluate((Value) ArgumentUtils.getArgument(BitwiseOp.OR, 2, list, 0));
                // OR stops at a true first operand and returns that operand unchanged.
                if (evaluate.toBoolean()) {
                    return evaluate;
                }
                evaluate2 = request.evaluate((Value) list.get(1));
                break;
            default:
                getEntry(str);
                throw null;
        }
        return evaluate2;
    }
}
