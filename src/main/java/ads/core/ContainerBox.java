/*
 * Represents a tree node identified by a packed tag, with a start position, a list of leaf
 * children and a list of nested container children. It can find a direct child by its exact tag
 * value.
 */
package ads.core;

import app.strings.XorCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ContainerBox extends TagCodes {
    public final long position;
    public final List<IndexedHolder> leaves;
    public final List<ContainerBox> containers;

    public ContainerBox(int i, long j) {
        super(i);
        this.position = j;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    @Override // ads.core.TagCodes
    public final String toString() {
        String strUnpackTag = TagCodes.unpackTag(this.packedValue);
        String strArrays_toString = Arrays.toString(this.leaves.toArray());
        String strArrays_toString2 = Arrays.toString(this.containers.toArray());
        // The capacity is only a sizing hint: the tag length, 22 characters for the separators,
        // and the lengths of both list strings.
        StringBuilder sb = new StringBuilder(strUnpackTag.length() + 22 + String.valueOf(strArrays_toString).length() + String.valueOf(strArrays_toString2).length());
        sb.append(strUnpackTag);
        sb.append(XorCodec.decode("", ""));
        sb.append(strArrays_toString);
        sb.append(XorCodec.decode("", ""));
        sb.append(strArrays_toString2);
        return sb.toString();
    }

    /**
     * Scans only the direct leaves in insertion order and returns the first one whose packed value
     * equals i, or null. Nested containers are not searched.
     */
    public final IndexedHolder findLeaf(int i) {
        int size = this.leaves.size();
        for (int i2 = 0; i2 < size; i2++) {
            IndexedHolder indexedHolder = this.leaves.get(i2);
            if (indexedHolder.packedValue == i) {
                return indexedHolder;
            }
        }
        return null;
    }

    /**
     * Same linear scan as findLeaf over direct child containers only; duplicates resolve to the
     * earliest added, and no match returns null.
     */
    public final ContainerBox findContainer(int i) {
        int size = this.containers.size();
        for (int i2 = 0; i2 < size; i2++) {
            ContainerBox containerBox = this.containers.get(i2);
            if (containerBox.packedValue == i) {
                return containerBox;
            }
        }
        return null;
    }
}
