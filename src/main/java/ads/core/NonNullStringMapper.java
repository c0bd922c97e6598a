/*
 * Wraps a String in a StringValueWriter with code 6. Null input yields null rather than a writer,
 * and non-String input fails the cast.
 */
package ads.core;

public final class NonNullStringMapper implements Transformer {
	public static final NonNullStringMapper INSTANCE = new NonNullStringMapper();

	@Override
	public final Object apply(Object object) {
		object = (String) object;
		if (object == null) {
			return null;
		}
		return new StringValueWriter((String) object, 6);
	}
}
