/*
 * Callable value with two modes chosen by the constructor. Mode 0 looks up a string by key in one
 * section of a ConfigStore reached through the source object, returning the caller's default when
 * nothing is found. Mode 1 acts as a container: its constructor stores a mode-0 function in its
 * variables map, and invoking it directly yields Value.UNDEFINED.
 */
package app.flags;

import app.flags.Request;
import app.strings.XorCodec;
import app.upload.ConfigStore;
import java.util.List;
import java.util.Map;

public final class MapLookupFunction extends ObjectValue {
    /**
     * 0 for the lookup function, 1 for the container; invoke switches on it.
     */
    public final int mode;
    public final androidx.appcompat.widget.Ou3007_2 source;

    public MapLookupFunction(String prefix, androidx.appcompat.widget.Ou3007_2 source) {
        super(XorCodec.decode("", ""));
        mode = 1;
        this.source = source;
        Map map = this.variables;
        XorCodec.decode("", "");
        // The nested function shares this source, so lookups through it read the same store and
        // section.
        MapLookupFunction function = new MapLookupFunction(source);
        map.put(XorCodec.decode("", ""), function);
    }

    public MapLookupFunction(androidx.appcompat.widget.Ou3007_2 source) {
        super(XorCodec.decode("", ""));
        mode = 0;
        this.source = source;
    }

    @Override
    public final Value invoke(Request request, List arguments) {
        switch (mode) {
            case 0: {
                // Passes 2 as the expected count, for the key and the default value.
                ValueUtil.checkArgCount(XorCodec.decode("", ""), 2, arguments);
                Value key = request.resolve((Value) arguments.get(0));
                Value defaultValue = request.resolve((Value) arguments.get(1));
                String keyLookup = key.asString();
                androidx.appcompat.widget.Ou3007_2 lookupSource = this.source;
                ConfigStore configStore = (ConfigStore) lookupSource.〇O8O00oo〇;
                String section = (String) lookupSource.〇8〇0;
                String lookupResult = null;
                // A missing section gives a null map and a key mapped to null gives null; both
                // return the default. For example, with the section holding {"a":"x"}, key "a"
                // returns StringValue "x" and key "b" returns the default.
                Map map = (Map) configStore.properties.get(section);
                if (map != null && map.containsKey(keyLookup)) {
                    lookupResult = (String) map.get(keyLookup);
                }
                if (lookupResult != null) {
                    return new StringValue(lookupResult);
                }
                return defaultValue;
            }
            default: return Value.UNDEFINED;
        }
    }
}
