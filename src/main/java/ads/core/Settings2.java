/*
 * Provider whose get switches on kind. Kind 1 gives a string from the string table, and every
 * other value, 0 and negatives included, gives AdExecutors.background.
 */
package ads.core;

/** The component graph's constant providers: kind 1 the default name, the others the SDK's executor. */
public final class Settings2 implements Provider3<Object> {
    public final int kind;

    public Settings2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return StringTable.StringDecoder.decode("", "");
            default:
                return AdExecutors.background;
        }
    }
}
