/*
 * Mutable holder of a count, a value and a timestamp, tied to a non-null ExtensionRegistry fixed
 * at construction.
 */
package app.flags;

import java.util.Objects;

public final class Slot {

	public int count;
	public Object value;
	public long timestamp;
	public final ExtensionRegistry delegate;

	public Slot(final ExtensionRegistry delegate) {
		Objects.requireNonNull(delegate);
		this.delegate = delegate;
	}

}
