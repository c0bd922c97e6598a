/*
 * Empty marker interface that adds no methods, only a type that code can check against.
 */
package ads.core;

public interface ServiceMarker {
}
