/*
 * Pairs a box type, held by the TagCodes base, with a ByteReader over that box's payload.
 */
package ads.core;

/** A box of a media file read whole: its type and a reader over its payload (IntDeque reads a sample-size table from it). */
public final class ReaderHolder extends TagCodes {
	public final ByteReader reader;

	public ReaderHolder(final int type, final ByteReader reader) {
		super(type);
		this.reader = reader;
	}
}
