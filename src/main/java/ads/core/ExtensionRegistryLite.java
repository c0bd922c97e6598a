/*
 * Holds extension descriptors keyed by IdentityKey. Two process-wide registries, an empty one and
 * a generated one, are each created on first request using double-checked locking over volatile
 * fields.
 */
package ads.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistryLite extends OOOu30078Ou300780.o0u30070ooou30078 {
    /**
     * Shared empty registry whose map is immutable, so it can hold no extensions.
     */
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite(true);
    public static volatile ExtensionRegistryLite generatedInstance = null;
    public static volatile ExtensionRegistryLite lazyInstance = null;
    public final Map<IdentityKey, ExtensionDescriptor<?, ?>> extensions;

    public ExtensionRegistryLite() {
        extensions = new HashMap<>();
    }

    public ExtensionRegistryLite(boolean empty) {
        extensions = Collections.emptyMap();
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        ExtensionRegistryLite extensionRegistryLite = lazyInstance;
        // The unlocked read is the fast path; the second read inside the lock stops two threads
        // from both assigning, and the volatile field makes the assigned instance visible to other
        // threads.
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite.class) {
                extensionRegistryLite = lazyInstance;
                if (extensionRegistryLite == null) {
                    extensionRegistryLite = EMPTY;
                    lazyInstance = extensionRegistryLite;
                }
            }
        }
        return extensionRegistryLite;
    }

    public static ExtensionRegistryLite getGeneratedRegistry() {
        Class<ExtensionRegistryLite> cls = ExtensionRegistryLite.class;
        ExtensionRegistryLite extensionRegistryLite = generatedInstance;
        ExtensionRegistryLite extensionRegistryLite2;
        if (extensionRegistryLite != null) {
            return extensionRegistryLite;
        }
        synchronized (cls) {
            extensionRegistryLite2 = generatedInstance;
            if (extensionRegistryLite2 == null) {
                // If create throws, the field stays null and the next call tries again.
                extensionRegistryLite2 = GeneratedRegistryLoader.create(cls);
                generatedInstance = extensionRegistryLite2;
            }
        }
        return extensionRegistryLite2;
    }
}
