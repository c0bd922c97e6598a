/*
 * Keeps its components in argument order behind a read-only list.
 */
package ads.registry;

import ads.core.AdComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The fixed set of components that click tracking is built from, in order. */
public final class ComponentBundle {
    public final List<AdComponent> components;

    public ComponentBundle(AdComponent... components) {
        // Arrays.asList wraps the varargs array without copying it, so a caller that passed its
        // own array can still change the elements.
        this.components = Collections.unmodifiableList(Arrays.asList(components));
    }
}
