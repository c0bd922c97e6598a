/*
 * Holds one ValueRegistry, created at class load and shared through a static field.
 */
package ads.core;

public final class RegistryHolder {
	public static final ValueRegistry defaultRegistry = new ValueRegistry(3);
}
