/*
 * On success the value is cast to EventSink, so any other type throws ClassCastException, and the
 * stored map is emitted under a fixed name; failures are ignored.
 */
package ads.core;

import java.util.Map;

import app.strings.XorCodec;

// Once the ad page is ready, sends it an event with these parameters.
public final class Pair2 implements ResultCallback15<Object> {
    public final Map<String, ?> params;

    public Pair2(Map<String, ?> params) {
        this.params = params;
    }

    @Override
    public void onSuccess(Object page) {
        ((EventSink) page).emitMap(XorCodec.decode("", ""), params);
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
