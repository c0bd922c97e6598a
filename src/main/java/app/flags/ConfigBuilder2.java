/*
 * Fluent builder that edits a Message2 held in the inherited instance field. Each mutator first
 * checks whether a build has happened, then hands the change to a matching static Message2 method.
 * Every method returns this, so calls can be chained.
 */
package app.flags;

public final class ConfigBuilder2 extends AbstractMessageBuilder implements ConfigProvider {
	public final ConfigBuilder2 clearValues() {
		// When isBuilt is set, copyOnWrite is called and the flag is cleared before the change.
		// Only the first edit after a build takes this step; later edits in the chain skip it.
		if (this.isBuilt) {
			this.copyOnWrite();
			this.isBuilt = false;
		}
		Message2.clearValues((Message2) this.instance);
		return this;
	}

	public final ConfigBuilder2 addAllItems(final Iterable iterable) {
		if (this.isBuilt) {
			this.copyOnWrite();
			this.isBuilt = false;
		}
		Message2.addAllItems((Message2) this.instance, iterable);
		return this;
	}

	public final ConfigBuilder2 setOffset(final int n) {
		if (this.isBuilt) {
			this.copyOnWrite();
			this.isBuilt = false;
		}
		Message2.setOffset((Message2) this.instance, n);
		return this;
	}

	public final ConfigBuilder2 clearItems() {
		if (this.isBuilt) {
			this.copyOnWrite();
			this.isBuilt = false;
		}
		Message2.clearItems((Message2) this.instance);
		return this;
	}

	public final ConfigBuilder2 addAllValues(final Iterable iterable) {
		if (this.isBuilt) {
			this.copyOnWrite();
			this.isBuilt = false;
		}
		Message2.addAllValues((Message2) this.instance, iterable);
		return this;
	}

	public final ConfigBuilder2 setIndex(final int n) {
		if (this.isBuilt) {
			this.copyOnWrite();
			this.isBuilt = false;
		}
		Message2.setIndex((Message2) this.instance, n);
		return this;
	}

	public ConfigBuilder2() {
		super(Message2.getDefaultInstance());
	}

	/**
	 * The argument is ignored, so this constructor starts from the same default Message2 as the
	 * no-argument one.
	 */
	public ConfigBuilder2(final androidx.savedstate.O8u3007oO8u300788_2 marker) {
		super(Message2.getDefaultInstance());
	}
}
