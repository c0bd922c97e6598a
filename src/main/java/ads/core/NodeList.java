/*
 * A List that also exposes a parent and child access.
 */
package ads.core;

import java.util.List;

public interface NodeList extends List {
    List<?> getChildren();

    void addChild(ByteString value);

    NodeList getParent();

    Object getChildAt(int i);
}
