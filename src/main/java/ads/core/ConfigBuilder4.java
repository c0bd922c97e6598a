/*
 * Builds KeyConfigMessage starting from its default instance. The first constructor ignores its
 * argument.
 */
package ads.core;

public final class ConfigBuilder4 extends MessageBuilderBase<KeyConfigMessage, ConfigBuilder4> {

	public ConfigBuilder4(final com.google.android.gms.internal.ads.u30078o00_2 u30078o00_2) {
		super(KeyConfigMessage.getDefaultInstance());
	}

	public ConfigBuilder4() {
		super(KeyConfigMessage.getDefaultInstance());
	}
}
