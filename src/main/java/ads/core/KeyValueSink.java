/*
 * Implementations are called once per pair; the interface itself sets no order or duplicate rules.
 */
package ads.core;

/** Takes name/value pairs one at a time. */
public interface KeyValueSink {
    void put(String key, String value);
}
