/*
 * Declares Tagged, an interface with no members.
 */
package ads.core;

public interface Tagged {
}
