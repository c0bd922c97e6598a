/*
 * Forwards JSON callbacks to a response sink: a parsed response on success and a wrapped exception
 * on a parse failure or an error. An IllegalStateException ends the callback quietly. In every
 * path completion.stop runs in finally, so each callback stops the OnceStarter once.
 */
package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler
implements JsonCallback2 {
    public final com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 responseSink;
    public final com.google.android.gms.internal.ads.o0_2 parser;
    public final OnceStarter completion;

    public ResponseHandler(com.google.android.gms.internal.ads.o0_2 parser, OnceStarter onceStarter, com.google.android.gms.internal.ads.u3007u3007088u3007OO_2 responseSink) {
        this.parser = parser;
        this.completion = onceStarter;
        this.responseSink = responseSink;
    }

    @Override
    public final void onJson(JSONObject jsonObject) {
        try {
            // The parser's inner object is cast to ResponseParser. A JSONException from parsing
            // reaches the sink as a failure instead of a result.
            this.responseSink.〇O8(((ResponseParser)this.parser.〇Ooo).parse(jsonObject));
            return;
        }
        catch (IllegalStateException illegalStateException) {
            return;
        }
        catch (JSONException jsonException) {
            com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(this.responseSink.〇8〇0.Oo(jsonException));
            return;
        }
        finally {
            this.completion.stop();
        }
    }

    @Override
    public final void onError(String message) {
        try {
            // A null message produces a LoadException2 with no message rather than one carrying
            // null.
            if (message == null) {
                com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(this.responseSink.〇8〇0.Oo(new LoadException2()));
                return;
            }
            com.google.android.gms.internal.ads.u3007u3007088u3007OO_2.O8〇oO8〇88(this.responseSink.〇8〇0.Oo(new LoadException2(message)));
            return;
        }
        catch (IllegalStateException illegalStateException) {
            return;
        }
        finally {
            this.completion.stop();
        }
    }
}
