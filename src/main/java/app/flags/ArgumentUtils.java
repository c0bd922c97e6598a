/*
 * Runs the count check through ValueUtil with the operator's name, so a wrong argument list fails
 * before args.get.
 */
package app.flags;

import java.util.List;

/** Argument checks of the evaluator's operators. */
public final class ArgumentUtils {
    // Checks that the operator got exactly count arguments and hands back the one at index.
    public static Object getArgument(BitwiseOp op, int count, List args, int index) {
        ValueUtil.checkArgCount(op.name(), count, args);
        return args.get(index);
    }
}
