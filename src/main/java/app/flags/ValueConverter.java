/*
 * Abstract converter that turns objects into FieldSets, tests MessageViews for support and accepts
 * objects.
 */
package app.flags;

public abstract class ValueConverter {
    public abstract FieldSet convert(Object obj);

    public abstract boolean canConvert(MessageView messageView);

    public abstract void accept(Object obj);
}
