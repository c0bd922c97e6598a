/*
 * Immutable pairing of an Android Context with an optional Provider2, used as a value key. equals
 * accepts any ContextProvider: it compares contexts through getContext and providers through
 * getRegistry, and a null provider matches only null. hashCode combines the same two parts, so
 * equal keys hash alike.
 */
package app.flags;

import android.content.Context;
import app.strings.XorCodec;
import javax.annotation.Nullable;

public final class ConfigKey extends ContextProvider {
	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ContextProvider)) {
			return false;
		}
		final ContextProvider contextProvider = (ContextProvider) o;
		if (!this.context.equals(contextProvider.getContext())) {
			return false;
		}
		final Provider2 options = this.options;
		final Provider2 options2 = contextProvider.getRegistry();
		return options == null ? options2 == null : options.equals(options2);
	}

	public final Context context;
	public final Provider2 options;

	public ConfigKey(final Context context, @Nullable final Provider2 options) {

		this.context = context;
		this.options = options;
	}

	@Nullable
	@Override
	public final Provider2 getRegistry() {
		return options;
	}

	@Override
	public final int hashCode() {

		// The context hash is XORed with a fixed constant and multiplied by 1000003. The result is
		// then XORed with the provider hash, or with 0 when options is null.
		int i = context.hashCode() ^ 0xF4243;
		final Provider2 options = this.options;
		int hashCode;
		if (options == null) {
			hashCode = 0;
		} else {
			hashCode = options.hashCode();
		}

		return i * 1000003 ^ hashCode;
	}

	@Override
	public final String toString() {

		// String.valueOf turns an absent provider into the text null, so toString never fails on a
		// missing options.
		final String obj = context.toString();
		final String value = String.valueOf(options);
		final StringBuilder sb = new StringBuilder(XorCodec.decode("", "") + obj);
		sb.append(XorCodec.decode("", ""));
		sb.append(value);
		sb.append(XorCodec.decode("", ""));
		return sb.toString();
	}

	@Override
	public final Context getContext() {

		return context;
	}

}
