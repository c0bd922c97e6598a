package app.flags;

import app.suppliers.Suppliers;

public final class EmptyRecordBuilder extends AbstractMessageBuilder
        implements ConfigProvider {

    public EmptyRecordBuilder() {
        super(ItemBatch.defaultInstance());
    }

    public EmptyRecordBuilder(Suppliers marker) {
        super(ItemBatch.defaultInstance());
    }

}
