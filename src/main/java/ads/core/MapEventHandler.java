/*
 * Applies values from a string map to a shared SensorStateManager. The kind field chooses which
 * entry is read and what it changes. Kind 0 maps a text value onto one of three states. Kind 1
 * replaces the manager's label when a flag allows it. Any other kind toggles the manager's enabled
 * state.
 */
package ads.core;

import android.text.TextUtils;

import java.util.Map;

import app.strings.Strings;

public final class MapEventHandler implements MapCallback {
    public final int kind;
    public final SensorStateManager target;

    public MapEventHandler(SensorStateManager sensorStateManager, int i) {
        this.kind = i;
        if (i == 1) {
            this.target = sensorStateManager;
        } else if (i != 2) {
            this.target = sensorStateManager;
        } else {
            this.target = sensorStateManager;
        }
    }

    @Override // ads.core.MapCallback
    public final void onMap(Map map) {
        switch (this.kind) {
            case 0:
                // Values are cast to String, so a non-string value throws ClassCastException.
                // Empty or missing values leave the state unchanged.
                String str = (String) map.get(Strings.XorCodec.decode("", ""));
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                // The hash comparison narrows the candidates before equals confirms the match. Any
                // unmatched non-empty text falls through to the third state.
                int iHashCode = str.hashCode();
                int i = -1;
                if (iHashCode != 97520651) {
                    if (iHashCode == 109399814 && str.equals(Strings.XorCodec.decode("", ""))) {
                        i = 0;
                    }
                } else if (str.equals(Strings.XorCodec.decode("", ""))) {
                    i = 1;
                }
                if (i == 0) {
                    this.target.setState(com.google.android.gms.internal.ads.O8u3007u3007o0_2.〇O8O00oo〇, true);
                    break;
                } else if (i == 1) {
                    this.target.setState(com.google.android.gms.internal.ads.O8u3007u3007o0_2.〇oO00O, true);
                    break;
                } else {
                    this.target.setState(com.google.android.gms.internal.ads.O8u3007u3007o0_2.〇8〇0, true);
                    break;
                }
            case 1:
                // The flag is read on every call, so toggling it takes effect for the next map.
                if (FlagProvider.instance.flagStore.get(ConfigFlags.labelUpdatesEnabled).booleanValue()) {
                    String str2 = (String) map.get(Strings.XorCodec.decode("", ""));
                    if (!TextUtils.isEmpty(str2)) {
                        SensorStateManager sensorStateManager = this.target;
                        // Written while holding the manager's lock, so other threads that
                        // synchronize on the manager see the new label.
                        synchronized (sensorStateManager) {
                            sensorStateManager.label = str2;
                        }
                        break;
                    }
                }
                break;
            default:
                String str3 = (String) map.get(Strings.XorCodec.decode("", ""));
                if (!TextUtils.isEmpty(str3)) {
                    // Enabled only when the value equals the one fixed string; any other non-empty
                    // text disables.
                    this.target.setEnabled(str3.equals(Strings.XorCodec.decode("", "")));
                    break;
                }
                break;
        }
    }
}
