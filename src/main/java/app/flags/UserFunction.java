/*
 * Holds a callable made of parameter names, body expressions and a captured Request scope. invoke
 * binds arguments in a child of that scope and evaluates the body in order, returning the delegate
 * of the first NamedValue result, or UNDEFINED.
 */
package app.flags;

import java.util.ArrayList;
import java.util.List;

import app.flags.Request;

/**
 * A user-defined function.
 */
public final class UserFunction extends ObjectValue {

  public final List argNames;
  public final List bodyExpressions;
  public Request scope;

  public UserFunction(String s, List argValues, List bodyValues, Request scope) {
    super(s);
    this.argNames = new ArrayList<>();
    this.scope = scope;
    if (!argValues.isEmpty()) {
      for (Value value : (List<Value>) argValues) {
        this.argNames.add(value.asString());
      }
    }
    this.bodyExpressions = new ArrayList<>(bodyValues);
  }

  /**
   * Copies both lists into new ones but shares the same scope object.
   */
  public UserFunction(UserFunction other) {
    super(other.name);
    this.argNames = new ArrayList<>(other.argNames.size());
    this.argNames.addAll(other.argNames);
    this.bodyExpressions = new ArrayList<>(other.bodyExpressions.size());
    this.bodyExpressions.addAll(other.bodyExpressions);
    this.scope = other.scope;
  }

  @Override
  public Value invoke(Request ev, List args) {
    Request local = this.scope.child();
    // Missing arguments are bound to UNDEFINED
    for (int i = 0; i < this.argNames.size(); i++) {
      if (i < args.size()) {
        // Arguments are evaluated in the caller's request ev and then bound locally. For example,
        // names [a, b] with one argument bind b to UNDEFINED, and extra arguments are never
        // evaluated.
        local.bind((String) this.argNames.get(i), ev.evaluate((Value) args.get(i)));
      } else {
        local.bind((String) this.argNames.get(i), Value.UNDEFINED);
      }
    }
    for (Value expression : (List<Value>) this.bodyExpressions) {
      Value eval7 = local.evaluate(expression);
      // A RequestWrapper result triggers one more evaluation of the same expression, and whatever
      // that returns is used.
      if (eval7 instanceof RequestWrapper) {
        eval7 = local.evaluate(expression);
      }
      if (eval7 instanceof NamedValue) {
        return ((NamedValue) eval7).delegate;
      }
    }
    return Value.UNDEFINED;
  }

  @Override
  public Value copy() {
    return new UserFunction(this);
  }
}
