/*
 * Receives broadcasts and forwards them to one of six owner kinds, chosen by which constructor
 * built the receiver. Each constructor stores the owner in target and a branch number in type, and
 * onReceive switches on type, casts target back and calls into it. Both fields are final, so the
 * pairing cannot change after construction. Branch 0 fans the intent out to receivers registered
 * with the owner, 1 sets the owner's 〇O8 flag from the action, and 2 and 3 ask a visibility
 * tracker to recompute. Branch 4 classifies the active network into a numeric type for the
 * ScreenStateTracker, and the default branch maps actions to DeviceStateTracker.updateState.
 */
package app.util3;

import ads.core.ViewVisibilityTracker;
import ads.core.CellularStateListener;
import ads.core.DeviceStateTracker;
import ads.core.ScreenStateTracker;
import ads.core.BuildInfo2;
import ads.core.ViewabilityTracker;

import strings.StringCodec;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * Broadcast receiver that forwards received intents to its owner. The constructor used decides the kind of owner and
 * how the intent is handled.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    // Selects the branch of onReceive; set by the constructor.
    public final int type;
    /**
     * Owner the intent is forwarded to; its runtime class matches the constructor that ran, which
     * is what makes the casts in onReceive hold.
     */
    public final Object target;

    /**
     * Branch 2: each broadcast makes the listener recompute visibility.
     */
    public DispatchReceiver(ViewVisibilityTracker listener) {
        this.type = 2;
        this.target = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each branch returns on its own, so exactly one branch runs per broadcast.
        switch (type) {
            case 0: {
                com.google.android.gms.ads.internal.util.u3007oO_2 registry = (com.google.android.gms.ads.internal.util.u3007oO_2) target;
                // Holding the registry's lock during both the matching and the dispatch keeps 〇Ooo
                // from being changed by another thread in between.
                synchronized (registry) {
                    // Collect the registered receivers whose filter matches, then hand the intent to each of them.
                    ArrayList<BroadcastReceiver> receivers = new ArrayList<>();
                    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : registry.〇Ooo.entrySet()) {
                        if (entry.getValue().hasAction(intent.getAction())) {
                            receivers.add(entry.getKey());
                        }
                    }
                    int size = receivers.size();
                    // Calling receivers from the copied list means a receiver that changes 〇Ooo
                    // during its onReceive does not disturb an iteration over the map's entry set.
                    for (int i = 0; i < size; i++) {
                        receivers.get(i).onReceive(context, intent);
                    }
                }
                return;
            }
            case 1:
                // A matching action sets 〇O8 to true and the other one clears it; any other action
                // leaves it untouched.
                if (StringCodec.decode("", "").equals(intent.getAction())) {
                    ((com.google.android.gms.ads.internal.util.u3007O_2) target).〇O8 = true;
                } else if (StringCodec.decode("", "").equals(intent.getAction())) {
                    ((com.google.android.gms.ads.internal.util.u3007O_2) target).〇O8 = false;
                }
                return;
            case 2: {
                ViewVisibilityTracker listener = (ViewVisibilityTracker) target;
                Handler handler = ViewVisibilityTracker.hasObserver;
                // Only the recompute call matters for this branch; the intent's contents are not
                // examined.
                listener.recomputeVisibility();
                return;
            }
            case 3: {
                ViewabilityTracker tracker = (ViewabilityTracker) target;
                int visibility = ViewabilityTracker.DEFAULT_VISIBILITY;
                // Branch 3 always dispatches the value 3, whatever the intent carries.
                tracker.dispatchVisibility(3);
                return;
            }
            case 4: {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCodec.decode("", ""));
                // Starts at 3, which is kept when the subtype switch breaks out early for subtypes
                // 1 and 2.
                int networkType = 3;
                // Value sent to setState when the refined-type path below fails; otherwise it is
                // overwritten with networkType.
                int reportedType = 5;
                // Map the active network to a network type constant.
                resolved: {
                    unknown: {
                        // A missing service or a SecurityException from getActiveNetworkInfo skips
                        // to networkType = 0.
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break unknown;
                            }
                            // No active or no connected network gives 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            int connectionType = activeNetworkInfo.getType();
                            // getType() 0, 4 and 5 fall through to the subtype switch; 1 gives 2,
                            // 6 gives 5, 9 gives 7 and every other type gives 8.
                            if (connectionType != 0) {
                                if (connectionType == 1) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (connectionType != 4 && connectionType != 5) {
                                    if (connectionType != 6) {
                                        if (connectionType != 9) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            // Maps the getSubtype() code to a network type: 13 gives 5, 18 gives
                            // 2, the listed codes give 4 and unlisted codes give 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break resolved;
                                case 13:
                                    networkType = 5;
                                    break resolved;
                                case 18:
                                    networkType = 2;
                                    break resolved;
                                // Subtype 20 gives 9 only from SDK 29 on; below that the plain
                                // break leaves the switch and the code falls through to
                                // networkType = 0.
                                case 20:
                                    if (BuildInfo2.SDK_INT >= 29) {
                                        networkType = 9;
                                        break resolved;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    // Reached only when no label was broken out of: missing service,
                    // SecurityException, or subtype 20 below SDK 29.
                    networkType = 0;
                }
                int sdkInt = BuildInfo2.SDK_INT;
                // Example: on SDK 30 a mobile network with subtype 13 gives networkType 5 and
                // takes this path; on SDK 28 the same network reports 5 directly through setState.
                if (sdkInt >= 29 && networkType == 5) {
                    // Let the phone state listener report the refined type; on failure fall back to the plain value.
                    failed: {
                        TelephonyManager telephonyManager;
                        try {
                            telephonyManager = (TelephonyManager) context.getSystemService(StringCodec.decode("", ""));
                        } catch (RuntimeException e) {
                            break failed;
                        }
                        // A null service throws here, outside any try, so it is not caught by this
                        // block.
                        Objects.requireNonNull(telephonyManager);
                        try {
                            CellularStateListener stateListener = new CellularStateListener((ScreenStateTracker) target);
                            // The event mask passed to listen depends on whether the SDK level is
                            // below 31.
                            if (sdkInt < 31) {
                                telephonyManager.listen(stateListener, 1);
                            } else {
                                telephonyManager.listen(stateListener, 1048576);
                            }
                            // Registering with mask 0 stops listening; on success the branch
                            // returns without calling setState.
                            telephonyManager.listen(stateListener, 0);
                            return;
                        } catch (RuntimeException e) {
                            break failed;
                        }
                    }
                } else {
                    reportedType = networkType;
                }
                // Reached when the SDK is below 29, when networkType is not 5, or when the
                // listener setup failed, in which case 5 is sent.
                ScreenStateTracker.setState((ScreenStateTracker) target, reportedType);
                return;
            }
            default:
                // A null intent is ignored; otherwise the first matching action decides whether
                // updateState gets true or false.
                if (intent != null) {
                    if (StringCodec.decode("", "").equals(intent.getAction())) {
                        DeviceStateTracker.updateState((DeviceStateTracker) target, true);
                    } else if (StringCodec.decode("", "").equals(intent.getAction())) {
                        DeviceStateTracker.updateState((DeviceStateTracker) target, false);
                    } else if (StringCodec.decode("", "").equals(intent.getAction())) {
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(StringCodec.decode("", ""));
                        // The third action reports false only when the keyguard manager exists and
                        // is not restricting input; otherwise nothing is reported.
                        if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                            DeviceStateTracker.updateState((DeviceStateTracker) target, false);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Branch 3: broadcasts are forwarded to the viewability tracker.
     */
    public DispatchReceiver(ViewabilityTracker tracker) {
        this.type = 3;
        this.target = tracker;
    }

    /**
     * Branch 4: each broadcast re-evaluates the active network for this monitor.
     */
    public DispatchReceiver(ScreenStateTracker monitor) {
        this.type = 4;
        this.target = monitor;
    }

    /**
     * Branch 5, handled by the default case of onReceive.
     */
    public DispatchReceiver(DeviceStateTracker tracker) {
        this.type = 5;
        this.target = tracker;
    }

    /**
     * Branch 0: the registry's 〇Ooo map supplies the receivers and filters used for fan-out.
     */
    public DispatchReceiver(com.google.android.gms.ads.internal.util.u3007oO_2 registry) {
        this.type = 0;
        this.target = registry;
    }

    /**
     * Branch 1: the owner's 〇O8 flag is set or cleared by the intent's action.
     */
    public DispatchReceiver(com.google.android.gms.ads.internal.util.u3007O_2 owner) {
        this.type = 1;
        this.target = owner;
    }
}
