/*
 * Empty final generic type whose parameters pair a ConfigSnapshot subtype with a value type.
 */
package ads.core;

public final class ExtensionDescriptor<ContainingType extends ConfigSnapshot, Type> {
}
