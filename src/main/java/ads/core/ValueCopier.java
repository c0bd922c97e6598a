/*
 * Static only; a null or non-message value is rejected with an IllegalArgumentException whose
 * message is the value's string form, or "null", before anything is merged.
 */
package ads.core;

/**
 * Copies a held value into the message being built (TaskWrapper2.handleResult). Only a held message can
 * be copied; any other value a ValueHolder wraps is refused.
 */
public final class ValueCopier {
    private ValueCopier() {
    }

    public static void copy(GeneratedMessage message, ValueHolder holder) {
        Object value = holder.wrapped;
        if (!(value instanceof GeneratedMessage)) {
            throw new IllegalArgumentException(String.valueOf(value));
        }
        MessageBuilderBase.mergeFields(message, (GeneratedMessage) value);
    }
}
