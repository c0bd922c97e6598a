/*
 * Holds two strings and a mode, and on each event forwards the strings as a name and detail pair
 * to a sink whose type depends on the mode. Mode 1 treats the sink as an AppEventBridge and calls
 * onEvent; every other mode treats it as a StringEventSink and calls logEvent.
 */
package ads.core;

public final class ActionRunner2 implements Listener {
    public final int mode;
    public final String first;
    public final String second;

    public ActionRunner2(String str, String str2, int mode) {
        this.mode = mode;
        if (mode != 1) {
            if (mode != 2) {
                this.first = str;
                this.second = str2;
            } else {
                this.first = str;
                this.second = str2;
            }
        } else {
            this.first = str;
            this.second = str2;
        }
    }

    @Override
    public void onEvent(Object sink) {
        // The cast below throws ClassCastException when the sink does not match the mode, for
        // example mode 1 given a StringEventSink.
        switch (mode) {
            case 1: {
                AppEventBridge listener = (AppEventBridge) sink;
                String name = first;
                String detail = second;
                listener.onEvent(name, detail);
                break;
            }
            default: {
                StringEventSink listener = (StringEventSink) sink;
                String name = first;
                String detail = second;
                listener.logEvent(name, detail);
                break;
            }
        }
    }
}
