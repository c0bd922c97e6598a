/*
 * Interprets a fixed set of built-in operations for an expression evaluator. The constructor
 * registers thirteen BitwiseOp entries, and createEntry maps an operation name to its code and
 * runs the matching case against a Request. Most cases evaluate their arguments through
 * request.evaluate and run array bodies through request.evaluateArray. defineFunction is shared by
 * DEFINE and FUNCTION, and it builds a UserFunction bound to the request.
 */
package app.flags;

import app.dispatch.TaggedDispatcher;
import app.strings.Strings;

import java.util.ArrayList;
import java.util.List;

public final class HomeAdShower extends FieldRegistry {

    /**
     * Entries go into the inherited list in this order, and every operation registered here has
     * its own case in createEntry.
     */
    public HomeAdShower() {
        entries.add(BitwiseOp.CALL);
        entries.add(BitwiseOp.PROPERTY);
        entries.add(BitwiseOp.GLOBAL);
        entries.add(BitwiseOp.LENGTH);
        entries.add(BitwiseOp.IF);
        entries.add(BitwiseOp.ARRAY);
        entries.add(BitwiseOp.FUNCTION);
        entries.add(BitwiseOp.DEFINE);
        entries.add(BitwiseOp.CONDITION);
        entries.add(BitwiseOp.SIZE);
        entries.add(BitwiseOp.INDEX);
        entries.add(BitwiseOp.SWITCH);
        entries.add(BitwiseOp.FLAG);
    }

    /**
     * Needs at least two arguments. The evaluated first gives the name, and the evaluated second
     * must be an ArrayValue of parameters. Any remaining arguments are kept unevaluated as the
     * body, so three arguments give a one-statement body and exactly two give an empty one.
     */
    public static Value defineFunction(Request request, List<Value> args) {
        ValueUtil.checkMinArgs(BitwiseOp.DEFINE.name(), 2, args);
        Value nameVal = request.evaluate(args.get(0));
        Value paramsVal = request.evaluate(args.get(1));
        if (!(paramsVal instanceof ArrayValue)) {
            throw new IllegalArgumentException(String.format(Strings.XorCodec.decode("", ""), paramsVal.getClass().getCanonicalName()));
        }
        List<Value> params = ((ArrayValue) paramsVal).toList();
        List<Value> body = (args.size() > 2) ? args.subList(2, args.size()) : new ArrayList<>();
        return new UserFunction(nameVal.asString(), params, body, request);
    }

    @Override
    public final Value createEntry(String funcName, Request request, List<Value> argsList) {
        BitwiseOp op = ValueUtil.fromCode(funcName);

        switch (op) {
            case DEFINE:
                return defineFunction(request, argsList);

            // IF ignores its arguments apart from a count check and yields Value.NAN.
            case IF: {
                ValueUtil.checkArgCount(BitwiseOp.GLOBAL.name(), 0, argsList);
                return Value.NAN;
            }
            // SIZE wraps the raw, unevaluated arguments in an ArrayValue.
            case SIZE: {
                return new ArrayValue(argsList);
            }
            case GLOBAL: {
                ValueUtil.checkArgCount(op.name(), 0, argsList);
                return Value.VOID;
            }
            // The condition and both branch values are evaluated up front. The chosen branch is
            // then run as an array, and only a NamedValue result is passed back; anything else
            // becomes Value.NULL. With two arguments and a false condition, the result is
            // Value.NULL.
            case CONDITION: {
                ValueUtil.checkMinArgs(op.name(), 2, argsList);
                Value conditionVal = request.evaluate(argsList.get(0));
                Value thenExpr = request.evaluate(argsList.get(1));
                Value elseExpr = argsList.size() > 2 ? request.evaluate(argsList.get(2)) : null;
                Value resultVal = Value.NULL;
                if (conditionVal.toBoolean()) {
                    resultVal = request.evaluateArray((ArrayValue) thenExpr);
                } else if (elseExpr != null) {
                    resultVal = request.evaluateArray((ArrayValue) elseExpr);
                }
                return resultVal instanceof NamedValue ? resultVal : Value.NULL;
            }
            // FUNCTION also binds the new function in the request, under its own name or under an
            // empty name when it has none, and then returns it.
            case FUNCTION: {
                ValueUtil.checkMinArgs(op.name(), 2, argsList);
                Value func = defineFunction(request, argsList);
                String funcNameStr = ((ObjectValue) func).name;
                if (funcNameStr == null) {
                    request.defineVariable("", func);
                } else {
                    request.defineVariable(funcNameStr, func);
                }
                return func;
            }
            // The target, the method name and the argument list are evaluated in that order. A
            // list that is not an ArrayValue, or an empty method name, throws
            // IllegalArgumentException before callMethod runs.
            case CALL: {
                Value target = request.evaluate((Value) ArgumentUtils.getArgument(op, 3, argsList, 0));
                String methodName = request.evaluate(argsList.get(1)).asString();
                Value argsVal = request.evaluate(argsList.get(2));
                if (!(argsVal instanceof ArrayValue)) {
                    throw new IllegalArgumentException(String.format(Strings.XorCodec.decode("", ""), argsVal.getClass().getCanonicalName()));
                }
                if (methodName.isEmpty()) {
                    throw new IllegalArgumentException(Strings.XorCodec.decode("", ""));
                }
                return target.callMethod(methodName, request, ((ArrayValue) argsVal).toList());
            }
            // PROPERTY runs all the arguments as one array against request.fork() instead of
            // request itself.
            case PROPERTY:
                return request.fork().evaluateArray(new ArrayValue(argsList));

            // LENGTH and ARRAY share this path. With no arguments, or a first argument that does
            // not evaluate to an ArrayValue, the result is Value.NULL; otherwise that array is run
            // and its result returned.
            case LENGTH:
            case ARRAY: {
                Value result = Value.NULL;

                if (argsList.isEmpty()) {
                    result = Value.NULL;
                } else {
                    Value headVal = request.evaluate(argsList.get(0));
                    if (headVal instanceof ArrayValue) {
                        result = request.evaluateArray((ArrayValue) headVal);
                    }
                }

                return result;
            }

            // No arguments give Value.EMPTY; otherwise the evaluated first argument is wrapped in
            // a NamedValue.
            case INDEX: {
                Value result = Value.EMPTY;

                if (argsList.isEmpty()) {
                    result = Value.EMPTY;
                } else {
                    Value valueVal = request.evaluate((Value) ArgumentUtils.getArgument(op, 1, argsList, 0));
                    result = new NamedValue(Strings.XorCodec.decode("", ""), valueVal);
                }

                return result;
            }

            // Only the chosen branch is evaluated, after the condition, whereas CONDITION
            // evaluates both branches.
            case FLAG:
                return request.evaluate((Value) ArgumentUtils.getArgument(op, 3, argsList, 0)).toBoolean() ?
                        request.evaluate(argsList.get(1)) : request.evaluate(argsList.get(2));

            // The evaluated first argument is compared with each resolved entry of the values
            // array. Once one matches, matchIdx stays true, so later markers are resolved without
            // comparison until one yields a NamedValue. For example, if idx matches values[1] and
            // markers[1] is not named, markers[2] is resolved next and returned if it is named.
            case SWITCH: {
                Value idx = request.evaluate((Value) ArgumentUtils.getArgument(op, 3, argsList, 0));
                Value valuesVal = request.evaluate(argsList.get(1));
                Value markersVal = request.evaluate(argsList.get(2));

                if (!(valuesVal instanceof ArrayValue)) {
                    throw new IllegalArgumentException(Strings.XorCodec.decode("", ""));
                }
                if (!(markersVal instanceof ArrayValue)) {
                    throw new IllegalArgumentException(Strings.XorCodec.decode("", ""));
                }

                ArrayValue valuesArr = (ArrayValue) valuesVal;
                ArrayValue markersArr = (ArrayValue) markersVal;

                boolean matchIdx = false;
                for (int i = 0; i < valuesArr.size(); i++) {
                    if (!matchIdx) {
                        Value markerKey = valuesArr.getElement(i);
                        markerKey = ((TaggedDispatcher) request.dispatcher).resolveRequest(request, markerKey);
                        if (!idx.equals(markerKey)) {
                            matchIdx = false;
                            continue;
                        }
                    }

                    Value result = markersArr.getElement(i);
                    result = ((TaggedDispatcher) request.dispatcher).resolveRequest(request, result);
                    if (result instanceof NamedValue) {
                        String namedFuncName = ((NamedValue) result).name;
                        // A named result carrying this particular name is replaced by Value.NULL;
                        // any other named result is returned as it is.
                        if (namedFuncName.equals(Strings.XorCodec.decode("", ""))) {
                            result = Value.NULL;
                        }
                        return result;
                    }
                    matchIdx = true;
                }

                // One marker beyond the values acts as the default. It is resolved after the loop,
                // even after a match that produced no named result, and returned only if its name
                // is one of the two checked here. For example, two values and three markers make
                // markers[2] the default.
                if (valuesArr.size() + 1 == markersArr.size()) {
                    Value fallback = markersArr.getElement(valuesArr.size());
                    fallback = ((TaggedDispatcher) request.dispatcher).resolveRequest(request, fallback);

                    if (fallback instanceof NamedValue) {
                        String funcName2 = ((NamedValue) fallback).name;
                        if (funcName2.equals(Strings.XorCodec.decode("", "")) || funcName2.equals(Strings.XorCodec.decode("", ""))) {
                            return fallback;
                        }
                    }
                }

                return Value.NULL;
            }
            default:
                getEntry(funcName);
                throw null;
        }
    }
}
