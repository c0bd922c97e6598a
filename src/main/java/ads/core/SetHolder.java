/*
 * Keeps a listener set. setWrapper is a mutable field that stays null until some caller assigns
 * it.
 */
package ads.core;

import java.util.Set;

// Holds a merged listener set, and the wrapper made of it once it is first asked for.
public final class SetHolder {
    public final Set<Object> set;
    public SetWrapper setWrapper;

    public SetHolder(Set<Object> set) {
        this.set = set;
    }
}
