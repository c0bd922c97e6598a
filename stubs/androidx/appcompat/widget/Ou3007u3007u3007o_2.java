// Stands in for the obfuscated androidx.appcompat.widget.Ou3007u3007u3007o_2 (misfiled evaluator helper):
// calls a method of a script object, that is the function stored under the method's name.
package androidx.appcompat.widget;

import app.flags.KeyValueStore;
import app.flags.ObjectValue;
import app.flags.Request;
import app.flags.Value;
import app.strings.XorCodec;
import java.util.List;

public final class Ou3007u3007u3007o_2 {
    public static Value 〇o〇0O〇0O(KeyValueStore target, Value name, Request request, List args) {
        String key = name.asString();
        if (target.containsKey(key)) {
            Value method = target.getEntry(key);
            if (method instanceof ObjectValue) {
                return ((ObjectValue) method).invoke(request, args);
            }
            throw new IllegalArgumentException(String.format(XorCodec.decode("", ""), key));
        }
        throw new IllegalArgumentException(String.format(XorCodec.decode("", ""), key));
    }
}
