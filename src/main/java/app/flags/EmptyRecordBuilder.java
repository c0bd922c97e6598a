/*
 * Builder that starts from the default ItemBatch instance; both constructors do the same, and the
 * marker argument is ignored.
 */
package app.flags;

import androidx.savedstate.O8u3007oO8u300788_2;

public final class EmptyRecordBuilder extends AbstractMessageBuilder
        implements ConfigProvider {

    public EmptyRecordBuilder() {
        super(ItemBatch.getDefaultInstance());
    }

    public EmptyRecordBuilder(O8u3007oO8u300788_2 marker) {
        super(ItemBatch.getDefaultInstance());
    }

}
