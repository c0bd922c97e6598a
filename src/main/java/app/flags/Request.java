/*
 * Scopes form a chain through parent. Lookups and containsKey walk upward until a scope's values
 * map holds the name, while bindings always go into the current scope. Every child made by fork
 * shares its parent's dispatcher, and evaluate hands each expression to that dispatcher together
 * with this scope. The same-meaning methods (child, createChild, resolve, lookup, put, define,
 * declare, defineVariable) only forward to fork, evaluate, get and bind.
 */
package app.flags;

import app.dispatch.TaggedDispatcher;
import app.strings.XorCodec;
import java.util.HashMap;
import java.util.Map;

/** The evaluator's scope: variables of one block, its parent scope and the dispatcher that runs expressions. */
public final class Request {
    public final Request parent;
    public final TaggedDispatcher dispatcher;
    public final Map values = new HashMap();
    public final Map constants = new HashMap();

    public Request(Request parent, TaggedDispatcher dispatcher) {
        this.parent = parent;
        this.dispatcher = dispatcher;
    }

    public final Request fork() {
        return new Request(this, this.dispatcher);
    }

    public final Request child() {
        return fork();
    }

    public final Request createChild() {
        return fork();
    }

    public final Value evaluate(Value value) {
        return this.dispatcher.resolveRequest(this, value);
    }

    public final Value resolve(Value value) {
        return evaluate(value);
    }

    // Runs the statements of a block in turn; a control value (return, break, continue) ends the block.
    public final Value evaluateArray(ArrayValue block) {
        // An empty block yields Value.UNDEFINED; otherwise the result is the value of the last
        // statement run.
        Value result = Value.UNDEFINED;
        java.util.Iterator iterator = block.iterator();
        while (iterator.hasNext()) {
            result = evaluate((Value) iterator.next());
            // The control value itself is returned and later statements are not run, so the caller
            // receives it unchanged.
            if (result instanceof NamedValue) {
                return result;
            }
        }
        return result;
    }

    public final Value run(ArrayValue block) {
        return evaluateArray(block);
    }

    public final boolean containsKey(String name) {
        if (this.values.containsKey(name)) {
            return true;
        }
        return this.parent != null && this.parent.containsKey(name);
    }

    public final boolean isDefined(String name) {
        return containsKey(name);
    }

    public final Value get(String name) {
        if (this.values.containsKey(name)) {
            return (Value) this.values.get(name);
        }
        if (this.parent != null) {
            return this.parent.get(name);
        }
        // Reached only after every scope up to the root lacks the name.
        throw new IllegalArgumentException(String.format(XorCodec.decode("", ""), name));
    }

    public final Value lookup(String name) {
        return get(name);
    }

    public final Value resolve(String name) {
        return get(name);
    }

    // Binds a name in this scope; a null value removes it.
    public final void bind(String name, Value value) {
        if (value == null) {
            // Removing a name here makes an outer scope's binding of the same name visible again.
            this.values.remove(name);
        } else {
            this.values.put(name, value);
        }
    }

    public final void put(String name, Value value) {
        bind(name, value);
    }

    public final void define(String name, Value value) {
        bind(name, value);
    }

    public final void declare(String name, Value value) {
        bind(name, value);
    }

    public final void defineVariable(String name, Value value) {
        bind(name, value);
    }

    // Sets the variable in the nearest scope that holds it; a constant keeps its value.
    public final void assign(String name, Value value) {
        // Only this scope's constants map is checked here; an ancestor checks its own map when the
        // call is passed up.
        if (this.constants.containsKey(name)) {
            return;
        }
        if (!this.values.containsKey(name) && this.parent != null && this.parent.containsKey(name)) {
            this.parent.assign(name, value);
            return;
        }
        // A name unknown in every scope is created in this scope, and a null value removes it.
        bind(name, value);
    }
}
