package app.flags;

import app.support.util.CoroutineUtils;

public final class PackageInfoBuilder extends AbstractMessageBuilder implements ConfigProvider {
	public final String getPackageName() {
		return ((SettingsMessage) this.instance).getName();
	}

	public PackageInfoBuilder() {
		super(SettingsMessage.getDefaultInstance());
	}

	public final int getVersionCode() {
		return ((SettingsMessage) this.instance).getRevision();
	}

	public PackageInfoBuilder(final CoroutineUtils marker) {
		super(SettingsMessage.getDefaultInstance());
	}
}
