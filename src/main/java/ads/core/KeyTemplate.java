/*
 * Holds one EnumStringMessage as its key definition in a final field that only the constructor
 * sets.
 */
package ads.core;

/** A template for making keys: the proto that names the key type, its format and the output prefix. */
public final class KeyTemplate {
    public final EnumStringMessage keyDefinition;

    public KeyTemplate(EnumStringMessage keyDefinition) {
        this.keyDefinition = keyDefinition;
    }
}
