/*
 * Implements looping expression functions. createEntry picks a branch from the ordinal of the code
 * for fQCN and evaluates that branch's arguments against the Request. It then either scans a
 * source element by element through evaluateUntilMatch, or drives a condition-and-body loop
 * itself. Scans and loops both stop early on a NamedValue result whose name matches an encoded
 * marker. Any path that ends without such a stop returns Value.UNDEFINED.
 */
package app.flags;

import app.dispatch.TaggedDispatcher;
import app.flags.Request;
import app.scheduling.RetryScheduler;
import app.strings.XorCodec;
import java.util.Iterator;
import java.util.List;

/**
 * The only state used is the entries list inherited from FieldRegistry, which the constructor
 * fills.
 */
public final class ExpressionFunctions
    extends FieldRegistry {
    /**
     * Passes each element of source to predicate through withRequest, evaluates onMatch as an
     * array against that holder, and stops at the first NamedValue whose name matches one of two
     * encoded markers.
     */
    public static Value evaluateUntilMatch(
            final ResultHolder predicate,
            final Iterator source,
            final Value onMatch) {
        Value result;
        // A null iterator skips the scan and yields UNDEFINED, just as an exhausted one does.
        if(source != null) {
            while (source.hasNext()) {
                // onMatch is cast to ArrayValue on every element, so a non-array onMatch raises
                // ClassCastException once any element exists, but never for an empty source.
                result = predicate.withRequest((Value) source.next())
                    .evaluateArray((ArrayValue) onMatch);
                if(result instanceof NamedValue) {
                    final var named = (NamedValue) result;
                    // The first marker ends the scan with UNDEFINED, while the second passes the
                    // NamedValue itself back to the caller; any other result is discarded and the
                    // scan continues.
                    if(XorCodec.xor("", "").equals(named.name))
                        return Value.UNDEFINED;
                    if(XorCodec.xor("", "").equals(named.name))
                        return named;
                }
            }
        }

        return Value.UNDEFINED;
    }

    public static Value evaluateList(
            final ResultHolder predicate,
            final Value source,
            final Value onMatch) {
        // Scans the keys of source, not its values, so the predicate sees each key in turn.
        return evaluateUntilMatch(predicate, source.keyIterator(), onMatch);
    }

    public static Value evaluateIterable(
            final ResultHolder predicate,
            final Value source,
            final Value onMatch) {
        // Non-iterable sources are rejected here rather than being scanned by keys.
        if (!(source instanceof Iterable<?>))
            throw new IllegalArgumentException(
                XorCodec.xor("", "")
            );

        return evaluateUntilMatch(predicate, ((Iterable<?>) source).iterator(), onMatch);
    }

    public ExpressionFunctions() {
        super();

        // The eight functions are registered in this fixed order; createEntry below handles each
        // of them by ordinal.
        entries.add(BitwiseOp.ANY_LIST);
        entries.add(BitwiseOp.ALL_LIST);
        entries.add(BitwiseOp.FIND_LIST);
        entries.add(BitwiseOp.FOLD_LIST);
        entries.add(BitwiseOp.ANY_ITERABLE);
        entries.add(BitwiseOp.ALL_ITERABLE);
        entries.add(BitwiseOp.FIND_ITERABLE);
        entries.add(BitwiseOp.LOOP);
    }

    @Override
    public final Value createEntry(final String fQCN, final Request request,
                                   final List arguments) {
        // The ordinal comes from the code looked up for fQCN; each branch below checks or reads
        // its arguments with the matching BitwiseOp.
        int ordinal = ValueUtil.fromCode(fQCN).ordinal();
        if(ordinal == 26) {
            // The first argument must already be a StringValue; it is read as a name, not
            // evaluated.
            if(!(ArgumentUtils.getArgument(BitwiseOp.ANY_LIST, 3, arguments, 0) instanceof StringValue))
                throw new IllegalArgumentException(XorCodec.xor("", ""));
            var funcName = ((Value) arguments.get(0)).asString();
            // Despite their names, condition is the scanned source and before is the array run for
            // each element.
            var condition = request.evaluate((Value) arguments.get(1));
            var before = request.evaluate((Value) arguments.get(2));

            return evaluateList(new TaggedDispatcher(request, funcName), condition, before);
        } else if(ordinal == 27) {
            if(!(ArgumentUtils.getArgument(BitwiseOp.ALL_LIST, 3, arguments, 0) instanceof StringValue))
                throw new IllegalArgumentException(XorCodec.xor("", ""));
            var funcName = ((Value) arguments.get(0)).asString();
            var condition = request.evaluate((Value) arguments.get(1));
            var before = request.evaluate((Value) arguments.get(2));

            return evaluateList(new androidx.appcompat.widget.Ou3007_2(request, funcName), condition, before);
        } else if(ordinal == 28) {
            if(!(ArgumentUtils.getArgument(BitwiseOp.FIND_LIST, 3, arguments, 0) instanceof StringValue))
                throw new IllegalArgumentException(XorCodec.xor("", ""));
            var funcName = ((Value) arguments.get(0)).asString();
            var condition = request.evaluate((Value) arguments.get(1));
            var before = request.evaluate((Value) arguments.get(2));

            return evaluateList(new RetryScheduler(request, funcName), condition, before);
        } else if(ordinal == 29) {
            // Only the first argument is evaluated before the check; it must produce an array
            // whose elements name the loop variables.
            final var parameterName_if = request.evaluate((Value) ArgumentUtils.getArgument(
                BitwiseOp.FOLD_LIST,
                4,
                arguments,
                0));

            if(!(parameterName_if instanceof ArrayValue))
                throw new IllegalArgumentException(XorCodec.xor("", ""));
            final var parameterName_for = (ArrayValue) parameterName_if;

            final var contents = (Value) arguments.get(1);
            final var update = (Value) arguments.get(2);
            final var vars_size = request.evaluate((Value) arguments.get(3));
            // The loop variables start from their current values in request, copied into a forked
            // scope.
            var other_vars = request.fork();

            for(int i = 0; i < parameterName_for.size(); ++i) {
                final var name = parameterName_for.getElement(i)
                        .asString();
                other_vars.bind(name, request.get(name));
            }

            // contents is re-evaluated in the latest scope on each pass, so it sees the values the
            // previous update produced. For example, with names ["i"], i starting at 0, contents
            // testing i < 2 and update adding 1, the body runs twice.
            while(other_vars.evaluate(contents).toBoolean()) {
                var result = other_vars.run((ArrayValue) vars_size);
                if(result instanceof NamedValue) {
                    var named = (NamedValue) result;
                    if(XorCodec.xor("", "").equals(named.name))
                        return Value.UNDEFINED;
                    if(XorCodec.xor("", "").equals(named.name))
                        return named;
                }

                // Each iteration gets a fresh scope holding the current loop variables
                var copy = request.fork();
                for(int i = 0; i < parameterName_for.size(); ++i) {
                    final String name = parameterName_for
                            .getElement(i)
                            .asString();
                    copy.bind(name, other_vars.get(name));
                }
                // The update runs in the new copy, which then replaces other_vars; the scope that
                // ran the body is dropped.
                copy.evaluate(update);
                other_vars = copy;
            }

            return Value.UNDEFINED;
        } else if(ordinal == 30) {
            if(!(ArgumentUtils.getArgument(BitwiseOp.ANY_ITERABLE, 3, arguments, 0) instanceof StringValue))
                throw new IllegalArgumentException(XorCodec.xor("", ""));
            var funcName = ((Value) arguments.get(0)).asString();
            var condition = request.evaluate((Value) arguments.get(1));
            var before = request.evaluate((Value) arguments.get(2));

            return evaluateIterable(new TaggedDispatcher(request, funcName), condition, before);
        } else if(ordinal == 31) {
            if(!(ArgumentUtils.getArgument(BitwiseOp.ALL_ITERABLE, 3, arguments, 0) instanceof StringValue))
                throw new IllegalArgumentException(XorCodec.xor("", ""));
            var funcName = ((Value) arguments.get(0)).asString();
            var condition = request.evaluate((Value) arguments.get(1));
            var before = request.evaluate((Value) arguments.get(2));

            return evaluateIterable(new androidx.appcompat.widget.Ou3007_2(request, funcName), condition, before);
        } else if(ordinal == 32) {
            if(!(ArgumentUtils.getArgument(BitwiseOp.FIND_ITERABLE, 3, arguments, 0) instanceof StringValue))
                throw new IllegalArgumentException(XorCodec.xor("", ""));
            var funcName = ((Value) arguments.get(0)).asString();
            var condition = request.evaluate((Value) arguments.get(1));
            var before = request.evaluate((Value) arguments.get(2));

            return evaluateIterable(new RetryScheduler(request, funcName), condition, before);
        } else if(ordinal == 65) {
            // This branch evaluates everything directly in request with no forked scope. The
            // arguments are: a loop condition, a step, a condition for an initial body run, and
            // the body.
            final var predicate = (Value) ArgumentUtils.getArgument(
                BitwiseOp.LOOP,
                4,
                arguments,
                0);
            var onMatch = (Value) arguments.get(1);
            var contents = (Value) arguments.get(2);
            var vars_size = request.evaluate((Value) arguments.get(3));
            // The body runs once up front when the third argument holds
            if(request.evaluate(contents).toBoolean()) {
                // This initial run is not followed by the step.
                var result = request.run((ArrayValue) vars_size);
                if(result instanceof NamedValue) {
                    var named = (NamedValue) result;
                    if(XorCodec.xor("", "").equals(named.name))
                        return Value.UNDEFINED;
                    if(XorCodec.xor("", "").equals(named.name))
                        return named;
                }
            }

            // The condition is checked before each pass, and the step in onMatch runs only after a
            // body that did not stop the loop.
            while(request.evaluate(predicate).toBoolean()) {
                var result = request.run((ArrayValue) vars_size);
                if(result instanceof NamedValue) {
                    var named = (NamedValue) result;
                    if(XorCodec.xor("", "").equals(named.name))
                        return Value.UNDEFINED;
                    if(XorCodec.xor("", "").equals(named.name))
                        return named;
                }

                request.evaluate(onMatch);
            }

            return Value.UNDEFINED;
        }

        // Any other ordinal calls the inherited getEntry and then executes throw null, which
        // raises a NullPointerException unless getEntry throws first.
        getEntry(fQCN);
        throw null;
    }
}
