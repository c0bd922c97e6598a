/*
 * An empty marker interface; types carry the tag only by implementing it.
 */
package app.flags;

public interface Tagged {
}
