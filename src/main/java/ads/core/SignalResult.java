/*
 * An empty interface that declares no members, so implementing it adds no obligations.
 */
package ads.core;

public interface SignalResult {
}
