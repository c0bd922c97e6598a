/*
 * Converter that accepts only PartialMessage views; convert and accept both read the extension
 * field set of the given value.
 */
package app.flags;

public final class ValueAdapter extends ValueConverter {

    @Override public final FieldSet convert(Object value) {
        FieldSet extension = ((PartialMessage) value).extension;
        throw null;
    }

    @Override public final boolean canConvert(MessageView clazz) {
        // Any MessageView that is not a PartialMessage is reported as unsupported.
        return clazz instanceof PartialMessage;
    }

    @Override public final void accept(Object value) {
        FieldSet extension = ((PartialMessage) value).extension;
        throw null;
    }
}
