package app.flags;

import app.support.util.CollectionUtils;

public final class ItemBuilder extends AbstractMessageBuilder implements ConfigProvider {
	public ItemBuilder() {
		super(AppSettings.getDefaultInstance());
	}

	public ItemBuilder(final CollectionUtils marker) {
		super(AppSettings.getDefaultInstance());
	}
}
