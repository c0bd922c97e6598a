/*
 * Marker interface with no methods; implementers gain no behavior from it.
 */
package ads.core;

public interface MessageLite {
}
