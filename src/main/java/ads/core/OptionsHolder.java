/*
 * Holds a single final reference fixed at construction. The holder adds no logic of its own.
 */
package ads.core;

/** Holds the factory of the extractors that a media source's periods read their streams with. */
public final class OptionsHolder {
    public final UriResolver value;

    public OptionsHolder(UriResolver value) {
        this.value = value;
    }
}
