/*
 * Builder over AppSettings messages that starts from their default instance. The second
 * constructor ignores its argument and behaves like the first.
 */
package app.flags;

import androidx.savedstate.O8u3007oO8u300788_2;

public final class ItemBuilder extends AbstractMessageBuilder implements ConfigProvider {
	public ItemBuilder() {
		super(AppSettings.getDefaultInstance());
	}

	public ItemBuilder(final O8u3007oO8u300788_2 marker) {
		super(AppSettings.getDefaultInstance());
	}
}
