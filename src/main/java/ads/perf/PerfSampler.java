/*
 * Holds only the kind given at construction and does no sampling itself.
 */
package ads.perf;

// The SDK's performance sampler held by ads.webview.SignalServices; the kind picks what it samples.
public final class PerfSampler {
    public final int kind;

    public PerfSampler(int kind) {
        this.kind = kind;
    }
}
