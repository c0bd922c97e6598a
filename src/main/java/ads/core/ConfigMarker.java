/*
 * Empty marker interface; implementing it adds no behaviour.
 */
package ads.core;

public interface ConfigMarker {}
