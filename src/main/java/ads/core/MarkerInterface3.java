/*
 * Empty interface with no methods; it carries no behaviour of its own.
 */
package ads.core;

public interface MarkerInterface3 {
}
