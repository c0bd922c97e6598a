/*
 * Builder over SettingsMessage that starts from its default instance. getPackageName returns the
 * name and getVersionCode the revision of whatever message instance currently holds.
 */
package app.flags;

import androidx.savedstate.O8u3007oO8u300788_2;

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

	public PackageInfoBuilder(final O8u3007oO8u300788_2 marker) {
		super(SettingsMessage.getDefaultInstance());
	}
}
