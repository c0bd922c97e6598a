/*
 * Holds a public mutable HashMap of values with no logic around it.
 */
package app.flags;

import java.util.HashMap;
import java.util.Map;

public final class FlagMap {
    public final Map values = new HashMap<>();

}
