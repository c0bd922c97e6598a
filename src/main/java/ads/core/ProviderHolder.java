/*
 * Exposes two shared schema instances: a default one that is always created, and one built by
 * reflection from a class name, which stays null when that class can't be loaded or instantiated.
 */
package ads.core;

public final class ProviderHolder {
    public static final MessageSchema2<?> defaultProvider = new DefaultProvider();
    public static final MessageSchema2<?> loadedProvider;

    static {
        // Optional implementation created by reflection; stays null when it cannot be created.
        MessageSchema2 messageLiteToString2 = null;
        try {
            // Uses the class's no-argument constructor, and any exception leaves the value null.
            messageLiteToString2 = (MessageSchema2) Class.forName(StringTable.StringDecoder.decode("", "")).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException classNotFoundException) {
        } catch (java.lang.Exception e) {
        }
        loadedProvider = messageLiteToString2;
    }
}
