/*
 * Empty marker interface that declares no methods for implementers.
 */
package ads.core;

public interface MarkerInterface2 {
}
