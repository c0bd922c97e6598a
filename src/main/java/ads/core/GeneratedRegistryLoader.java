/*
 * create ignores the class it is given and builds a new ExtensionRegistryLite(true) on each call,
 * so callers never share one instance.
 */
package ads.core;

/** Loads the registry of generated extensions. No message of this app declares extensions, so it is empty. */
public final class GeneratedRegistryLoader {
    private GeneratedRegistryLoader() {
    }

    public static ExtensionRegistryLite create(Class<ExtensionRegistryLite> registryClass) {
        return new ExtensionRegistryLite(true);
    }
}
