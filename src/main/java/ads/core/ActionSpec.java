/*
 * Holds an action's name, CacheListener kind and NativeAdContent options in final fields set once
 * by the constructor.
 */
package ads.core;

/** Specification of an action. */
public final class ActionSpec extends AdServiceStub3 {

	public final String name;
	public final CacheListener kind;
	public final NativeAdContent options;

	public ActionSpec(String name, CacheListener kind, NativeAdContent options) {
		this.name = name;
		this.kind = kind;
		this.options = options;
	}
}
