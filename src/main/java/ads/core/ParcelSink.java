/*
 * One callback that takes its target as a plain Object, so implementations must cast it.
 */
package ads.core;

// An action done to a binder proxy (OnewayParcelSink sends it a one-way call).
public interface ParcelSink {
    void writeParcel(Object sink);
}
