package app.flags;

import app.support.util.CollectionUtils;

public final class EventRecordBuilder extends AbstractMessageBuilder implements ConfigProvider {
    public EventRecordBuilder() {
        super(Rule.getDefaultInstance());
    }

    public EventRecordBuilder(CollectionUtils builder) {
        super(Rule.getDefaultInstance());
    }
}
