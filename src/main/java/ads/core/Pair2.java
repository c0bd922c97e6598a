package ads.core;

import java.util.Map;

// Once the ad page is ready, sends it the named event with these parameters.
public final class Pair2 implements ResultCallback15<Object> {
    public final String name;
    public final Map<String, ?> params;

    public Pair2(String name, Map<String, ?> params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void onSuccess(Object page) {
        ((EventSink) page).emitMap(name, params);
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
