/*
 * Each constant carries an explicit code equal to its ordinal, and a static block fills BY_CODE so
 * that a script's code maps back to its constant.
 */
package app.flags;

import java.util.HashMap;
import java.util.Map;

/**
 * The evaluator's operators. A script names an operator by its code; the registries dispatch on the ordinal,
 * so the order of the constants is fixed.
 */
public enum BitwiseOp {
    ADD(0),
    AND(1),
    CALL(2),
    ASSIGN(3),
    BITWISE_AND(4),
    SHIFT_LEFT(5),
    BITWISE_NOT(6),
    BITWISE_OR(7),
    SHIFT_RIGHT(8),
    UNSIGNED_SHIFT_RIGHT(9),
    XOR(10),
    SIZE(11),
    IF(12),
    ARRAY(13),
    CONST(14),
    GLOBAL(15),
    PROPERTY(16),
    CREATE_ARRAY(17),
    CREATE_OBJECT(18),
    DEFINE(19),
    FUNCTION(20),
    DIVIDE(21),
    LENGTH(22),
    EQUALS(23),
    EXPRESSION_LIST(24),
    /**
     * The reserved constants keep their slots, so the codes after them still match their ordinals.
     */
    RESERVED_25(25),
    ANY_LIST(26),
    ALL_LIST(27),
    FIND_LIST(28),
    FOLD_LIST(29),
    ANY_ITERABLE(30),
    ALL_ITERABLE(31),
    FIND_ITERABLE(32),
    GET(33),
    RESERVED_34(34),
    GET_INDEX(35),
    GET_PROPERTY(36),
    GREATER_THAN(37),
    GREATER_THAN_OR_EQUAL(38),
    STRICT_EQUALS(39),
    STRICT_NOT_EQUALS(40),
    CONDITION(41),
    LESS_THAN(42),
    LESS_THAN_OR_EQUAL(43),
    MODULO(44),
    MULTIPLY(45),
    NEGATE(46),
    NOT(47),
    NOT_EQUALS(48),
    NULL(49),
    OR(50),
    RESERVED_51(51),
    MIN(52),
    MAX(53),
    RESERVED_54(54),
    ROUND(55),
    ABS(56),
    INDEX(57),
    SET_PROPERTY(58),
    SUBTRACT(59),
    SWITCH(60),
    FLAG(61),
    TYPEOF(62),
    UNDEFINED(63),
    VAR(64),
    LOOP(65);

    /**
     * A raw map keyed by boxed Integer; a lookup with a Long key won't match.
     */
    public static final Map BY_CODE = new HashMap();

    static {
        // Runs once when the class is initialized; the enum constants already exist by then, so
        // values() is complete.
        for (BitwiseOp op : values()) {
            BY_CODE.put(op.code, op);
        }
    }

    public final int code;

    BitwiseOp(int code) {
        this.code = code;
    }
}
