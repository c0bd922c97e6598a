/*
 * Builds its ConfigSource from the build info and analytics of the shared SignalServices instance
 * plus the given settings. kind is kept as a final tag, and SignalServices.instance must already
 * be set when one is constructed.
 */
package ads.core;

import ads.webview.SignalServices;

// The ad settings as one of the configuration sources of the request graph's handler map, read with
// the SDK's clock and analytics helper; the kind tells the map's two settings entries apart.
public final class LogSinkAdapter extends ConfigSource {
    public final int kind;

    public LogSinkAdapter(app.util3.AdSettings settings, int kind) {
        super(SignalServices.instance.buildInfo, settings, SignalServices.instance.analytics);
        this.kind = kind;
    }
}
