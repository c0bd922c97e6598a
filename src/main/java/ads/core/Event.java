/*
 * An immutable holder of one value; the field is final and may be null.
 */
package ads.core;

/** A rendering event handed to an ad's {@link RenderListener}s; {@code value} is what it carries. */
public final class Event {
    public final Object value;

    public Event(Object value) {
        this.value = value;
    }
}
