/*
 * Evaluates small script trees built from BitwiseOp operator codes in a Request scope and checks
 * their results. The trees cover arithmetic and branches, const and var scoping across forked
 * scopes, short-circuit AND against bitwise AND, and a counted loop. They also cover rejection of
 * unknown operator codes and undeclared names.
 */
package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

public class ScriptEvaluatorTest {
    /**
     * A child scope forked before each test from a new ServiceRegistry, so declarations do not
     * carry from one test to the next.
     */
    private Request scope;

    @Before
    public void setUp() {
        scope = new ServiceRegistry().scope.fork();
    }

    // An operator call of the script: the operator's code and its argument expressions.
    private static Value op(BitwiseOp op, Object... args) {
        // Converts each Java argument into a script value. A Value is kept, a String becomes a
        // StringValue and a Boolean a BooleanValue, and anything else is read as a Number into a
        // DoubleValue. So op(ADD, 2, 3) gets the DoubleValues 2.0 and 3.0.
        Value[] values = new Value[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            values[i] = arg instanceof Value ? (Value) arg
                    : arg instanceof String ? new StringValue((String) arg)
                    : arg instanceof Boolean ? new BooleanValue((Boolean) arg)
                    : new DoubleValue(((Number) arg).doubleValue());
        }
        // The operator code goes in as its decimal string, the form the unknown-code test imitates
        // with "999".
        return new RequestWrapper(String.valueOf(op.code), Arrays.asList(values));
    }

    private static ArrayValue block(Value... statements) {
        // A statement list, used both as a script body and as the parts of a loop.
        return new ArrayValue(Arrays.asList(statements));
    }

    // Job: evaluate a tag script with a variable, arithmetic, a comparison, a branch and a return.
    @Test
    public void scriptComputesAndReturnsAValue() {
        // Trace: total is declared and set to 2 + 3 = 5. 5 < 10 holds, so the then-branch yields
        // total × 2 = 10, wrapped in a NamedValue.
        Value result = scope.evaluateArray(block(
                op(BitwiseOp.VAR, "total"),
                op(BitwiseOp.ASSIGN, "total", op(BitwiseOp.ADD, 2, 3)),
                op(BitwiseOp.CONDITION,
                        op(BitwiseOp.LESS_THAN, op(BitwiseOp.GET, "total"), 10),
                        op(BitwiseOp.SIZE, op(BitwiseOp.INDEX, op(BitwiseOp.MULTIPLY, op(BitwiseOp.GET, "total"), 2))),
                        op(BitwiseOp.SIZE, op(BitwiseOp.INDEX, 0)))));

        assertTrue(result instanceof NamedValue);
        assertEquals(10.0, ((NamedValue) result).delegate.toNumber(), 0.0);
    }

    @Test
    public void elseBranchRunsWhenTheConditionFails() {
        // 1 > 2 is false, so the third argument, the else-branch, produces the result.
        Value result = scope.evaluateArray(block(
                op(BitwiseOp.CONDITION,
                        op(BitwiseOp.GREATER_THAN, 1, 2),
                        op(BitwiseOp.SIZE, op(BitwiseOp.INDEX, "then")),
                        op(BitwiseOp.SIZE, op(BitwiseOp.INDEX, "else")))));

        assertEquals("else", ((NamedValue) result).delegate.asString());
    }

    @Test
    public void constantKeepsItsValue() {
        // CONST binds limit to 5. The later ASSIGN of 7 leaves it unchanged and does not throw.
        scope.evaluate(op(BitwiseOp.CONST, "limit", 5));
        scope.evaluate(op(BitwiseOp.ASSIGN, "limit", 7));

        assertEquals(5.0, scope.evaluate(op(BitwiseOp.GET, "limit")).toNumber(), 0.0);
    }

    @Test
    public void assignmentReachesTheVariableOfAnOuterScope() {
        scope.evaluate(op(BitwiseOp.VAR, "count"));
        // The forked scope has no count of its own, so ASSIGN updates the outer declaration, and
        // GET in the outer scope sees 4.
        Request inner = scope.fork();
        inner.evaluate(op(BitwiseOp.ASSIGN, "count", 4));

        assertEquals(4.0, scope.evaluate(op(BitwiseOp.GET, "count")).toNumber(), 0.0);
    }

    @Test
    public void variableOfAnInnerBlockDoesNotLeak() {
        // The VAR inside PROPERTY declares inner in a nested block, so the outer GET fails with
        // IllegalArgumentException.
        scope.evaluate(op(BitwiseOp.PROPERTY, op(BitwiseOp.VAR, "inner")));
        try {
            scope.evaluate(op(BitwiseOp.GET, "inner"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void assigningAnUndeclaredVariableFails() {
        try {
            // ASSIGN does not declare, so assigning a name that was never declared throws
            // IllegalArgumentException.
            scope.evaluate(op(BitwiseOp.ASSIGN, "missing", 1));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void andSkipsItsSecondOperandWhenTheFirstIsFalse() {
        // GET of an undeclared name would throw, so a false result with no exception shows the
        // second operand was not evaluated.
        Value result = scope.evaluate(op(BitwiseOp.AND, false, op(BitwiseOp.GET, "notDeclared")));

        assertFalse(result.toBoolean());
    }

    @Test
    public void unknownOperatorCodeIsRejected() {
        try {
            scope.evaluate(new RequestWrapper("999", Arrays.asList()));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void bitwiseAndLogicalOperatorsAreDistinct() {
        // 6 & 3 is 110 & 011 = 010 = 2. Logical AND of two truthy numbers returns the second
        // operand, 3.
        assertEquals(2.0, scope.evaluate(op(BitwiseOp.BITWISE_AND, 6, 3)).toNumber(), 0.0);
        assertEquals(3.0, scope.evaluate(op(BitwiseOp.AND, 6, 3)).toNumber(), 0.0);
    }

    /**
     * The timeout fails the test after 10 seconds if the loop never ends.
     */
    @Test(timeout = 10000)
    public void countedLoopEndsAndItsBodySeesTheLoopVariable() {
        // One VAR declares both i and sum.
        scope.evaluate(op(BitwiseOp.VAR, "i", "sum"));
        scope.evaluate(op(BitwiseOp.ASSIGN, "i", 0));
        scope.evaluate(op(BitwiseOp.ASSIGN, "sum", 0));
        // The loop parts are the loop-variable block, the condition i < 3, the update i = i + 1
        // and the body sum = sum + i. The body runs before each update, so sum adds 0, 1 and 2,
        // giving 3. Adding after the update would give 1 + 2 + 3 = 6.
        scope.evaluate(op(BitwiseOp.FOLD_LIST, block(new StringValue("i")),
                op(BitwiseOp.LESS_THAN, op(BitwiseOp.GET, "i"), 3),
                op(BitwiseOp.ASSIGN, "i", op(BitwiseOp.ADD, op(BitwiseOp.GET, "i"), 1)),
                block(op(BitwiseOp.ASSIGN, "sum", op(BitwiseOp.ADD, op(BitwiseOp.GET, "sum"), op(BitwiseOp.GET, "i"))))));

        assertEquals(3.0, scope.evaluate(op(BitwiseOp.GET, "sum")).toNumber(), 0.0);
    }
}
