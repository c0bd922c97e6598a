/*
 * Maps each node kind to a value type and recurses through createAll for child items, so nested
 * nodes become a matching tree of values.
 */
package app.flags;

import java.util.ArrayList;
import java.util.List;

/** Turns an expression node of a container's program into a script value. */
public final class ValueFactory {
    public static Value create(ConfigMessage5 node) {
        switch (node.getKind()) {
            case Modifiers.LIST:
                return new ArrayValue(createAll(node.getItems()));
            case Modifiers.STRING:
                return new StringValue(node.getLabel());
            case Modifiers.NUMBER:
                return new DoubleValue(node.getRatio());
            case Modifiers.BOOLEAN:
                return new BooleanValue(node.isEnabled());
            default:
                // Any other kind becomes a RequestWrapper holding the node's summary and its
                // converted items.
                return new RequestWrapper(node.getSummary(), createAll(node.getItems()));
        }
    }

    private static List createAll(List nodes) {
        // Items are converted in order, one value per node, and an empty list yields an empty
        // list.
        List values = new ArrayList(nodes.size());
        for (Object node : nodes) {
            values.add(create((ConfigMessage5) node));
        }
        return values;
    }
}
