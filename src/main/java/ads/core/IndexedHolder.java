/*
 * Pairs an index, passed to TagCodes, with a ByteReader handler.
 */
package ads.core;

public final class IndexedHolder extends TagCodes {
	public final ByteReader handler;

	public IndexedHolder(final int index, final ByteReader handler) {
		super(index);
		this.handler = handler;
	}
}
