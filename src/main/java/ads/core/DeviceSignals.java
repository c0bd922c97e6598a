package ads.core;

import android.content.Context;

/** The app context and SDK version that the SDK's device signals are gathered for. */
public final class DeviceSignals {
    public final Context context;
    public final String sdkVersion;

    public DeviceSignals(Context context, String sdkVersion) {
        this.context = context;
        this.sdkVersion = sdkVersion;
    }
}
