package app.flags;

import java.util.Objects;

public final class Slot {

	public int count;
	public Object value;
	public long timestamp;
	public final SlotDelegate delegate;

	public Slot(final SlotDelegate delegate) {
		Objects.requireNonNull(delegate);
		this.delegate = delegate;
	}

}
