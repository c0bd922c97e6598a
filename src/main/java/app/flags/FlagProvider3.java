/*
 * Groups seven separate boolean state queries for implementers to answer.
 */
package app.flags;

public interface FlagProvider3 {
	boolean isEnabled();

	boolean isDefault();

	boolean isRequired();

	boolean isAvailable();

	boolean isLogged();

	boolean isHidden();

	boolean isDeferred();
}
