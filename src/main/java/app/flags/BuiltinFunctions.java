/*
 * Implements the core built-in operations of a small expression evaluator: declarations,
 * assignment, lookup, constants, array and object literals, property reads and writes, typeof,
 * sequencing, and the null and undefined literals. The constructor registers each supported
 * operation in the inherited entries list. createEntry later resolves a call by name, runs its raw
 * argument Values through request.evaluate itself, left to right, and reads or changes the
 * Request's variable scope. Its own checks throw IllegalArgumentException for bad argument types
 * or counts and IllegalStateException when an evaluation yields a NamedValue.
 */
package app.flags;

import app.flags.Request;
import app.strings.XorCodec;
import java.util.List;
import java.util.Map;

public final class BuiltinFunctions extends FieldRegistry {
    /**
     * Registers the thirteen operations that createEntry has branches for; those case labels are
     * fixed ordinals, so they must stay in step with the enum that fromCode returns.
     */
    public BuiltinFunctions() {
        entries.add(BitwiseOp.ASSIGN);
        entries.add(BitwiseOp.CONST);
        entries.add(BitwiseOp.CREATE_ARRAY);
        entries.add(BitwiseOp.CREATE_OBJECT);
        entries.add(BitwiseOp.EXPRESSION_LIST);
        entries.add(BitwiseOp.GET);
        entries.add(BitwiseOp.GET_INDEX);
        entries.add(BitwiseOp.GET_PROPERTY);
        entries.add(BitwiseOp.NULL);
        entries.add(BitwiseOp.SET_PROPERTY);
        entries.add(BitwiseOp.TYPEOF);
        entries.add(BitwiseOp.UNDEFINED);
        entries.add(BitwiseOp.VAR);
    }

    /**
     * Runs one built-in call: name picks the branch, request supplies evaluation and the variable
     * scope, and args holds the unevaluated argument Values.
     */
    @Override
    public final Value createEntry(String name, Request request, List args) {
        // Dispatch on the ordinal of the builtin looked up by name.
        int ordinal = ValueUtil.fromCode(name).ordinal();
        switch (ordinal) {
            case 3: {
                // getArgument receives the operation and an expected count of 2 and returns
                // argument 0, the target, which must evaluate to a StringValue naming a variable.
                Value target = request.evaluate((Value) ArgumentUtils.getArgument(BitwiseOp.ASSIGN, 2, args, 0));
                if (!(target instanceof StringValue)) {
                    Object[] formatArgs = {target.getClass().getCanonicalName()};
                    String message = String.format(XorCodec.decode("", ""), formatArgs);
                    throw new IllegalArgumentException(message);
                }
                // A name for which request.isDefined is false is rejected, so assignment never
                // creates a variable; VAR and CONST declare them.
                if (!request.isDefined(target.asString())) {
                    Object[] formatArgs = {target.asString()};
                    String message = String.format(XorCodec.decode("", ""), formatArgs);
                    throw new IllegalArgumentException(message);
                }
                // The value is evaluated only after the name checks pass, and it is returned so an
                // assignment can serve as an expression.
                Value value = request.evaluate((Value) args.get(1));
                request.assign(target.asString(), value);
                return value;
            }
            case 14: {
                ValueUtil.checkMinArgs(BitwiseOp.CONST.name(), 2, args);
                // Arguments come in name/value pairs.
                if (args.size() % 2 != 0) {
                    Object[] formatArgs = {args.size()};
                    String message = String.format(XorCodec.decode("", ""), formatArgs);
                    throw new IllegalArgumentException(message);
                }
                // With an even count, the bound size - 1 visits each pair once: for four arguments
                // i takes 0 and 2, covering (0,1) and (2,3).
                for (int i = 0; i < args.size() - 1; i += 2) {
                    Value key = request.evaluate((Value) args.get(i));
                    if (!(key instanceof StringValue)) {
                        Object[] formatArgs = {key.getClass().getCanonicalName()};
                        String message = String.format(XorCodec.decode("", ""), formatArgs);
                        throw new IllegalArgumentException(message);
                    }
                    String constName = key.asString();
                    // Each pair is declared, then flagged in request.constants; pairs handled
                    // before a failing pair stay declared, since nothing is undone.
                    request.declare(constName, request.evaluate((Value) args.get(i + 1)));
                    ((Map) request.constants).put(constName, Boolean.TRUE);
                }
                return Value.UNDEFINED;
            }
            case 17: {
                ArrayValue array;
                if (args.isEmpty()) {
                    array = new ArrayValue();
                } else {
                    array = new ArrayValue();
                    int index = 0;
                    // Elements are evaluated in order and stored at consecutive indexes from 0, so
                    // three arguments fill 0, 1 and 2; a NamedValue aborts the whole literal.
                    for (Value element : (List<Value>) args) {
                        Value evaluated = request.evaluate(element);
                        if (evaluated instanceof NamedValue) {
                            String message = XorCodec.decode("", "");
                            throw new IllegalStateException(message);
                        }
                        array.setElement(index, evaluated);
                        index++;
                    }
                }
                return array;
            }
            case 18: {
                ValueMap object;
                if (args.isEmpty()) {
                    object = new ValueMap();
                } else {
                    // Arguments come in key/value pairs.
                    if (args.size() % 2 != 0) {
                        Object[] formatArgs = {args.size()};
                        String message = String.format(XorCodec.decode("", ""), formatArgs);
                        throw new IllegalArgumentException(message);
                    }
                    object = new ValueMap();
                    // Key and value are both evaluated, key first, before the NamedValue check; a
                    // key of any Value type is stored under its asString text.
                    for (int i = 0; i < args.size() - 1; i += 2) {
                        Value key = request.evaluate((Value) args.get(i));
                        Value value = request.evaluate((Value) args.get(i + 1));
                        if (key instanceof NamedValue || value instanceof NamedValue) {
                            String message = XorCodec.decode("", "");
                            throw new IllegalStateException(message);
                        }
                        object.putEntry(key.asString(), value);
                    }
                }
                return object;
            }
            case 24: {
                // Every argument is evaluated in order for its effects, and only the last result
                // is returned: for (a, b, c), a and b run, then c's value comes back.
                ValueUtil.checkMinArgs(BitwiseOp.EXPRESSION_LIST.name(), 1, args);
                Value result = Value.UNDEFINED;
                for (int i = 0; i < args.size(); i++) {
                    result = request.evaluate((Value) args.get(i));
                    if (result instanceof NamedValue) {
                        String message = XorCodec.decode("", "");
                        throw new IllegalStateException(message);
                    }
                }
                return result;
            }
            case 33: {
                // The variable name is itself computed by evaluating the single argument.
                Value varName = request.evaluate((Value) ArgumentUtils.getArgument(BitwiseOp.GET, 1, args, 0));
                if (!(varName instanceof StringValue)) {
                    Object[] formatArgs = {varName.getClass().getCanonicalName()};
                    String message = String.format(XorCodec.decode("", ""), formatArgs);
                    throw new IllegalArgumentException(message);
                }
                return request.lookup(varName.asString());
            }
            case 35:
            case 36: {
                // Index and property reads share this branch; the target comes from the first of
                // two arguments and the key is evaluated after it.
                Value target = request.evaluate((Value) ArgumentUtils.getArgument(BitwiseOp.GET_PROPERTY, 2, args, 0));
                Value key = request.evaluate((Value) args.get(1));
                Value result;
                // Array indexing applies only to a non-negative integer key; other keys on an
                // array fall to the later checks.
                if (target instanceof ArrayValue && ValueUtil.isNonNegativeInteger(key)) {
                    result = ((ArrayValue) target).getElement(key.toNumber().intValue());
                } else if (target instanceof KeyValueStore) {
                    result = ((KeyValueStore) target).getEntry(key.asString());
                } else {
                    if (target instanceof StringValue) {
                        if (XorCodec.decode("", "").equals(key.asString())) {
                            return new DoubleValue((double) target.asString().length());
                        }
                        // On a string, one fixed decoded key returns the length; an in-range index
                        // returns one character, so for "abc" key 1 gives "b", while key 3 fails
                        // the bound and ends as UNDEFINED.
                        if (ValueUtil.isNonNegativeInteger(key) && key.toNumber() < target.asString().length()) {
                            return new StringValue(String.valueOf(target.asString().charAt(key.toNumber().intValue())));
                        }
                    }
                    result = Value.UNDEFINED;
                }
                return result;
            }
            case 49: {
                // NULL and UNDEFINED accept exactly zero arguments.
                ValueUtil.checkArgCount(BitwiseOp.NULL.name(), 0, args);
                return Value.NULL;
            }
            case 58: {
                // Target, key and value are all evaluated, in that order, before any check, so
                // their side effects happen even when the write is rejected.
                Value target = request.evaluate((Value) ArgumentUtils.getArgument(BitwiseOp.SET_PROPERTY, 3, args, 0));
                Value key = request.evaluate((Value) args.get(1));
                Value value = request.evaluate((Value) args.get(2));
                if (target == Value.UNDEFINED || target == Value.NULL) {
                    Object[] formatArgs = {key.asString(), target.asString()};
                    String message = String.format(XorCodec.decode("", ""), formatArgs);
                    throw new IllegalStateException(message);
                }
                // Array writes need a DoubleValue key truncated by intValue, so key 2.7 writes
                // index 2; targets that are neither arrays nor KeyValueStore stay unchanged, yet
                // the value is still returned.
                if (target instanceof ArrayValue && key instanceof DoubleValue) {
                    ((ArrayValue) target).setElement(key.toNumber().intValue(), value);
                } else if (target instanceof KeyValueStore) {
                    ((KeyValueStore) target).putEntry(key.asString(), value);
                }
                return value;
            }
            case 62: {
                Value operand = request.evaluate((Value) ArgumentUtils.getArgument(BitwiseOp.TYPEOF, 1, args, 0));
                String typeName;
                // Each runtime type maps to a decoded type name; the tests run in this order, so a
                // value matching several gets the first.
                if (operand instanceof UndefinedValue2) {
                    typeName = XorCodec.decode("", "");
                } else if (operand instanceof BooleanValue) {
                    typeName = XorCodec.decode("", "");
                } else if (operand instanceof DoubleValue) {
                    typeName = XorCodec.decode("", "");
                } else if (operand instanceof StringValue) {
                    typeName = XorCodec.decode("", "");
                } else if (operand instanceof ObjectValue) {
                    typeName = XorCodec.decode("", "");
                } else {
                    // RequestWrapper and NamedValue operands are rejected; any other Value gets
                    // the fallback name.
                    if (operand instanceof RequestWrapper || operand instanceof NamedValue) {
                        Object[] formatArgs = {operand};
                        String message = String.format(XorCodec.decode("", ""), formatArgs);
                        throw new IllegalArgumentException(message);
                    }
                    typeName = XorCodec.decode("", "");
                }
                return new StringValue(typeName);
            }
            case 63: {
                ValueUtil.checkArgCount(BitwiseOp.UNDEFINED.name(), 0, args);
                return Value.UNDEFINED;
            }
            case 64: {
                ValueUtil.checkMinArgs(BitwiseOp.VAR.name(), 1, args);
                // Each evaluated name is declared as UNDEFINED; the loop stops at the first
                // non-string name, leaving earlier names declared.
                for (Value arg : (List<Value>) args) {
                    Value varName = request.evaluate(arg);
                    if (!(varName instanceof StringValue)) {
                        Object[] formatArgs = {varName.getClass().getCanonicalName()};
                        String message = String.format(XorCodec.decode("", ""), formatArgs);
                        throw new IllegalArgumentException(message);
                    }
                    request.declare(varName.asString(), Value.UNDEFINED);
                }
                return Value.UNDEFINED;
            }
            default: {
                // With no matching branch, getEntry is called with the name, and if it returns,
                // throw null raises a NullPointerException.
                getEntry(name);
                throw null;
            }
        }
    }
}
