/*
 * An immutable wrapper for one collected signal's text value.
 */
package ads.core;

/** A collected signal's value in text form. */
public final class SignalValue {
    public final String value;

    public SignalValue(String value) {
        this.value = value;
    }
}
