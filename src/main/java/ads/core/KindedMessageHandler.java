/*
 * Handles a message's string map for a target object, with the behavior chosen by the kind fixed
 * at construction. Kind 0 passes o80 whether one map entry equals a decoded string. Every other
 * kind treats the target as a MediaPlayerControl. On the first message it creates a controller and
 * attaches it to the target, then parses playback values from the map and hands them to that
 * controller. Parse failures are logged and reported, not thrown.
 */
package ads.core;

import android.text.TextUtils;

import java.util.Map;

import ads.webview.SignalServices;
import app.util3.AppLog;

public final class KindedMessageHandler implements ActionHandler {
    public final int kind;

    public KindedMessageHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void handle(Object obj, Map map) {
        // Only 0 is special; any other kind, negative ones included, takes the default branch.
        switch (this.kind) {
            case 0:
                ((com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) obj).o80(StringTable.StringDecoder.decode("", "").equals(map.get(StringTable.StringDecoder.decode("", ""))));
                return;
            default:
                MediaPlayerControl mediaPlayerControl = (MediaPlayerControl) obj;
                com.google.android.gms.internal.ads.u30078u3007u3007Oo_2 controller = mediaPlayerControl.getController();
                try {
                    // The controller is created lazily on the first message.
                    if (controller == null) {
                        // Only the first message for a target needs these three construction
                        // values, so only that message fails if they are absent.
                        float parseFloat = Float.parseFloat((String) map.get(StringTable.StringDecoder.decode("", "")));
                        boolean equals = StringTable.StringDecoder.decode("", "").equals(map.get(StringTable.StringDecoder.decode("", "")));
                        boolean equals2 = StringTable.StringDecoder.decode("", "").equals(map.get(StringTable.StringDecoder.decode("", "")));
                        controller = new com.google.android.gms.internal.ads.u30078u3007u3007Oo_2(mediaPlayerControl, parseFloat, equals, equals2);
                        // Attaching the controller to the target lets later messages reuse it
                        // instead of building a new one.
                        mediaPlayerControl.setCallback(controller);
                    }
                    float parseFloat2 = Float.parseFloat((String) map.get(StringTable.StringDecoder.decode("", "")));
                    boolean equals3 = StringTable.StringDecoder.decode("", "").equals(map.get(StringTable.StringDecoder.decode("", "")));
                    float parseFloat3 = Float.parseFloat((String) map.get(StringTable.StringDecoder.decode("", "")));
                    int parseInt = Integer.parseInt((String) map.get(StringTable.StringDecoder.decode("", "")));
                    // Any value outside 0 to 3 is replaced with 0, so 7 becomes 0 while 2 stays 2.
                    if (parseInt < 0 || parseInt > 3) {
                        parseInt = 0;
                    }
                    String str = (String) map.get(StringTable.StringDecoder.decode("", ""));
                    // A missing or empty entry gives 0.0f instead of a parse error.
                    float parseFloat4 = TextUtils.isEmpty(str) ? 0.0f : Float.parseFloat(str);
                    if (AppLog.isLoggable(3)) {
                        // The capacity is only a size hint: 140 plus the entry's length.
                        // String.valueOf makes a null entry count as 4 characters rather than
                        // throw.
                        StringBuilder stringBuilder = new StringBuilder(140 + String.valueOf(str).length());
                        stringBuilder.append(StringTable.StringDecoder.decode("", "")).append(parseFloat3);
                        stringBuilder.append(StringTable.StringDecoder.decode("", ""));
                        stringBuilder.append(parseFloat2).append(StringTable.StringDecoder.decode("", ""));
                        stringBuilder.append(equals3).append(StringTable.StringDecoder.decode("", ""));
                        stringBuilder.append(parseInt).append(StringTable.StringDecoder.decode("", ""));
                        stringBuilder.append(str);
                        AppLog.debug(stringBuilder.toString());
                    }
                    // The arguments are passed in a different order from the one they were parsed
                    // in.
                    controller.〇0〇〇0ooo(parseFloat3, parseFloat2, parseInt, equals3, parseFloat4);
                    return;
                } catch (NullPointerException | NumberFormatException e) {
                    AppLog.errorThrowable(StringTable.StringDecoder.decode("", ""), e);
                    com.google.android.gms.internal.ads.OO0O_2 errorReporter = SignalServices.instance.cacheProvider;
                    String message = StringTable.StringDecoder.decode("", "");
                    com.google.android.gms.internal.ads.u300708O_2.〇o0〇o0(errorReporter.〇oO, errorReporter.Oo0).O8〇oO8〇88(e, message);
                    return;
                }
        }
    }
}
