package ads.core;

public final class IndexedHolder extends TagCodes {
	public final TaskHandler handler;

	public IndexedHolder(final int index, final TaskHandler handler) {
		super(index);
		this.handler = handler;
	}
}
