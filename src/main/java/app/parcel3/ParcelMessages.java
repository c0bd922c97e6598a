/*
 * Builds an error message by appending to the given builder a decoded text, an int, a second
 * decoded text and a second int.
 */
package app.parcel3;

import app.strings.XorCodec;

public final class ParcelMessages {
	
	public static String buildMessage(final String prefix, final String ex, final StringBuilder sb, final int i, final String infix, final String title, final int i2) {
		sb.append(XorCodec.decode(prefix, ex));
		sb.append(i);
		sb.append(XorCodec.decode(infix, title));
		sb.append(i2);
		// The whole builder is returned, so any text already in sb comes first.
		return sb.toString();
	}
}
