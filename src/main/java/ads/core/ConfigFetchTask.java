/*
 * Looks up advertising ID info for a Context when run and reports the outcome to a
 * u3007u3007088u3007OO_2 callback. Either the fetched info or the caught exception is passed
 * through the callback's 〇8〇0 field to the static O8〇oO8〇88.
 */
package ads.core;

import android.content.Context;

import java.io.IOException;

import app.availability.StatusException;
import com.google.android.gms.internal.ads.u3007u3007088u3007OO_2;
import app.info.ServiceInfoClient;
import app.util3.AppLog;
import app.strings.XorCodec;

public final class ConfigFetchTask implements Runnable {
    public final u3007u3007088u3007OO_2 callback;
    public final Context context;

    public ConfigFetchTask(Context context, u3007u3007088u3007OO_2 ackTaskCallback) {
        this.context = context;
        this.callback = ackTaskCallback;
    }

    @Override
    public final void run() {
        try {
            ServiceInfoClient.IdInfo fetchInfo = ServiceInfoClient.getAdvertisingIdInfo(this.context);
            u3007u3007088u3007OO_2 resultSink = this.callback;
            u3007u3007088u3007OO_2.O8〇oO8〇88(resultSink.〇8〇0.O〇80Oo0O(fetchInfo));
        } catch (IOException | IllegalStateException | StatusException e) {
            // Only the three caught exception types are reported this way, and each is both passed
            // to the callback and logged; any other runtime exception escapes run.
            u3007u3007088u3007OO_2 resultSink2 = this.callback;
            u3007u3007088u3007OO_2.O8〇oO8〇88(resultSink2.〇8〇0.Oo(e));
            AppLog.errorThrowable(
                    XorCodec.decode(
                            "",
                            ""), e);
        }
    }
}
