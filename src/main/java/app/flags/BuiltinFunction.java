/*
 * A function callable from a script: it evaluates its arguments, turns them into Java values, and
 * passes them as one event to the LogDispatcher kept in the owner's state. It always returns
 * undefined, and the two booleans are forwarded unchanged with every event.
 */
package app.flags;

import app.strings.XorCodec;
import app.upload.LogDispatcher;
import java.util.ArrayList;
import java.util.List;

/** A logging function of the script's log object: a message and up to three arguments go to the measurement log. */
public final class BuiltinFunction extends ObjectValue {
    public final DispatchFunction owner;
    public final boolean service;
    public final boolean internal;

    public BuiltinFunction(DispatchFunction owner, boolean service, boolean internal) {
        super(XorCodec.decode("", ""));
        this.owner = owner;
        this.service = service;
        this.internal = internal;
    }

    @Override
    public final Value invoke(Request request, List list) {
        // The message argument is required, so an empty list fails here before anything is
        // evaluated.
        ValueUtil.checkMinArgs(this.name, 1, list);
        String message = request.evaluate((Value) list.get(0)).asString();
        List args = new ArrayList();
        // Arguments after the message are capped at three: i runs from 1 up to but not including
        // min(size, 4). With six arguments only indexes 1 to 3 are kept and the rest are never
        // evaluated.
        for (int i = 1; i < Math.min(list.size(), 4); i++) {
            args.add(ValueUtil.toJavaValue(request.evaluate((Value) list.get(i))));
        }
        ((LogDispatcher) this.owner.state).logEvent(2, message, args, this.service, this.internal);
        return Value.UNDEFINED;
    }
}
