/*
 * Message builder whose prototype is chosen by an integer kind: 1, 2 and 3 map to three config
 * message types, anything else to PageMessage.
 */
package ads.core;

public final class ConfigSelectorBuilder extends MessageBuilderBase
{
    public ConfigSelectorBuilder(final int n) {
        // A static helper is used because the choice must be made inside the super call's
        // argument.
        super(selectDefaultInstance(n));
    }
    
    // Default message for the builder kind; kinds other than 1, 2 and 3 use PageMessage.
    private static GeneratedMessage selectDefaultInstance(final int n) {
        if (n == 1) {
            return ConfigMessage.getDefaultInstance();
        }
        if (n == 2) {
            return ConfigOptions.getDefaultInstance();
        }
        if (n == 3) {
            return ConfigEntryProto.getDefaultInstance();
        }
        return PageMessage.getDefaultInstance();
    }
}
