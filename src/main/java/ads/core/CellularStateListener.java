/*
 * Pushes network-type updates into the screen-state tracker through its static setState: a
 * service-state change always reports 5, and a display-info change reports 9 or 5 depending on the
 * override network type.
 */
package ads.core;

import android.annotation.TargetApi;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyDisplayInfo;

/**
 * Refines a cellular network type for the screen-state tracker: on API 31 and later the display info
 * tells 5G (type 9) from 4G (type 5); before that the service state only says it is cellular (5).
 */
public final class CellularStateListener extends PhoneStateListener {
    public final ScreenStateTracker tracker;

    public CellularStateListener(ScreenStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        ScreenStateTracker.setState(this.tracker, 5);
    }

    @TargetApi(30)
    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        // Only the NSA, NSA mmWave and advanced NR overrides count as 9; any other override value,
        // including none or LTE carrier aggregation, reports 5.
        boolean nr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        ScreenStateTracker.setState(this.tracker, nr ? 9 : 5);
    }
}
