/*
 * Each constructor fixes a state from 0 to 3 and keeps only the provider; its first argument is
 * ignored. get switches on that state. State 0 returns a one-element set of listener entries,
 * states 1 and 3 return a single entry, and each entry pairs the provided object with the default
 * executor. State 2 returns a JSON config object.
 */
package ads.core;

import ads.overlay.IntentLauncher;
import app.dispatch.TaggedDispatcher;

import java.util.Collections;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultSupplier2 implements TypedCallback {

    public final Provider3 source;

    public final int state;

    public ResultSupplier2(AdViewHolder legacy, Provider3 provider) {
        this.state = 0;
        this.source = provider;
    }

    public ResultSupplier2(TaggedDispatcher connector, Provider3 provider) {
        this.state = 2;
        this.source = provider;
    }

    public ResultSupplier2(com.google.android.gms.internal.ads.ou30070u3007OoO_2 factory, Provider3 provider) {
        this.state = 1;
        this.source = provider;
    }

    public ResultSupplier2(IntentLauncher summary, Provider3 provider) {
        this.state = 3;
        this.source = provider;
    }


    @Override
    public final Object get() {
        switch (this.state) {
            case 0:
                EventSink networkDataContract = (EventSink) this.source.get();
                // The set is first passed to the 〇oO method and then returned.
                Set set = Collections.singleton(new ListenerEntry<>(networkDataContract, ExecutorPool.defaultExecutor));

                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            case 1 :
                AdRequestHandler clock = (AdRequestHandler) this.source.get();


                return new ListenerEntry(clock, ExecutorPool.defaultExecutor);
            case 2:
                // For this state the source is cast to AdConfigProvider as well, so a provider of
                // another type throws ClassCastException.
                AdConfig2 core = (AdConfig2) ((AdConfigProvider) (Object) this.source).get();

                JSONObject nestedConfig = core.nestedJson;
                // When nestedJson is null, the region string is parsed again on every call,
                // because the result is never stored back; a parse failure returns null instead of
                // throwing.
                if (nestedConfig == null) {
                    try {
                        JSONObject configJson = new JSONObject(core.config.region);
                        nestedConfig = configJson;
                    } catch (JSONException e) {
                        nestedConfig = null;
                    }
                }

                return nestedConfig;
            // Only state 3 reaches this branch, because the constructors set no other value.
            default:
                com.google.android.gms.internal.ads.u3007u3007u30078o_2 cssParser = (com.google.android.gms.internal.ads.u3007u3007u30078o_2) this.source.get();


                return new ListenerEntry(cssParser, ExecutorPool.defaultExecutor);
        }

    }

}
