package ads.core;

/** Whether the device's screen is on and unlocked, as the screen broadcasts report it. */
public final class DeviceStateTracker {
    public volatile boolean screenOn = true;

    public static void updateState(DeviceStateTracker tracker, boolean screenOn) {
        tracker.screenOn = screenOn;
    }
}
