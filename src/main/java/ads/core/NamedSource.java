/*
 * Holds one name string set at construction in a final field; the class is not final, so it can be
 * extended.
 */
package ads.core;

// A source of the component graph known by its name.
public class NamedSource {
    public final String name;

    public NamedSource(String name) {
        this.name = name;
    }
}
