/*
 * Tries once, at class load, to create a ValueConverter by reflection from a decoded class name.
 * If any exception occurs, impl stays null. fallbackImpl is a ValueAdapter created either way.
 */
package app.flags;

import app.strings.XorCodec;

public final class ImplLoader {
	public static final ValueConverter fallbackImpl = new ValueAdapter();
	public static final ValueConverter impl;

	static {
		ValueConverter loaded = null;

		try {
			loaded = (ValueConverter) Class.forName(XorCodec.decode("", "")).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
		} catch (Exception ex) {
		}

		impl = loaded;
	}
}
