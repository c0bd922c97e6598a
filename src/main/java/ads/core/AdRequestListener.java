/*
 * Collects string entries about an ad request into the shared ConcurrentHashMap store.values and
 * hands the whole map to the publisher. onSignalLoaded, onSignalFailed and onStateChanged only add
 * entries. run2 and onResult2 add entries and then publish, so entries written earlier are
 * included in the published map. Keys and values come from Strings.XorCodec, and a later put with
 * an equal key overwrites the earlier one.
 */
package ads.core;

import android.os.Bundle;
import android.text.TextUtils;

import app.lookup.LookupHelper;
import app.strings.Strings;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class AdRequestListener implements SignalListener, ActionCallback2, ErrorCallback, StateListener {
    public final SignalPublisher publisher;
    public final ConfigStore2 store;

    /**
     * Copies each of two int values from the holder's Bundle as a decimal string, but only when
     * the Bundle contains its key; absent keys leave the store untouched.
     */
    @Override
    public final void onSignalLoaded(com.google.android.gms.internal.ads.u3007u30070_2 adTagHolder) {
        ConfigStore2 configStore2 = this.store;
        Bundle bundle = adTagHolder.〇8〇0;
        Objects.requireNonNull(configStore2);
        if (bundle.containsKey(Strings.XorCodec.decode("", ""))) {
            configStore2.values.put(Strings.XorCodec.decode("", ""), Integer.toString(bundle.getInt(Strings.XorCodec.decode("", ""))));
        }
        if (bundle.containsKey(Strings.XorCodec.decode("", ""))) {
            configStore2.values.put(Strings.XorCodec.decode("", ""), Integer.toString(bundle.getInt(Strings.XorCodec.decode("", ""))));
        }
    }

    @Override
    public final void run2() {
        this.store.values.put(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
        this.publisher.publish(this.store.values);
    }

    @Override
    public final void onSignalFailed(ComponentPair componentPair) {
        ConfigStore2 configStore2 = this.store;
        Objects.requireNonNull(configStore2);
        // The cast is unchecked. Only the first RemoteConfig2 is read, and an empty list adds no
        // flags entry.
        List<RemoteConfig2> sdkConfig = (List<RemoteConfig2>) componentPair.second.first;
        if (sdkConfig.size() > 0) {
            switch (sdkConfig.get(0).flags) {
                case 1:
                    configStore2.values.put(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
                    break;
                case 2:
                    configStore2.values.put(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
                    break;
                case 3:
                    configStore2.values.put(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
                    break;
                case 4:
                    configStore2.values.put(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
                    break;
                case 5:
                    configStore2.values.put(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
                    break;
                // Case 6 also writes a second entry whose value depends on
                // configStore2.metadata.enabled.
                case 6:
                    configStore2.values.put(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
                    ConcurrentHashMap<String, String> concurrentHashMap = configStore2.values;
                    String decode = Strings.XorCodec.decode("", "");
                    String decode2 = configStore2.metadata.enabled ? Strings.XorCodec.decode("", "") : Strings.XorCodec.decode("", "");
                    concurrentHashMap.put(decode, decode2);
                    break;
                // Any flags value outside 1 to 6, including 0 or a negative value, falls here.
                default:
                    configStore2.values.put(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
                    break;
            }
        }
        // TextUtils.isEmpty is true for null as well as for an empty title, so only a non-empty
        // title is stored.
        if (!TextUtils.isEmpty(((ResponseConfig) componentPair.second.second).title)) {
            configStore2.values.put(Strings.XorCodec.decode("", ""), ((ResponseConfig) componentPair.second.second).title);
        }
        // Runs only when the feature flag is on. The enabled result is written as "true" or
        // "false", and label and name are added only when it is enabled and they are non-empty.
        if (FlagStore.instance.reader.getValue(FlagKeys.enabledFlag).booleanValue()) {
            boolean isEnabled = LookupHelper.isEnabled(componentPair);
            configStore2.values.put(Strings.XorCodec.decode("", ""), String.valueOf(isEnabled));
            if (isEnabled) {
                String primaryValue = LookupHelper.getLabel(componentPair);
                if (!TextUtils.isEmpty(primaryValue)) {
                    configStore2.values.put(Strings.XorCodec.decode("", ""), primaryValue);
                }
                String secondaryValue = LookupHelper.getName(componentPair);
                if (!TextUtils.isEmpty(secondaryValue)) {
                    configStore2.values.put(Strings.XorCodec.decode("", ""), secondaryValue);
                }
            }
        }
    }

    @Override
    public final void onResult2(ParcelableInfo errorInfo) {
        // ConcurrentHashMap rejects null values, so errorInfo.text must be non-null; otherwise put
        // throws NullPointerException before anything is published.
        this.store.values.put(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
        this.store.values.put(Strings.XorCodec.decode("", ""), String.valueOf(errorInfo.statusCode));
        this.store.values.put(Strings.XorCodec.decode("", ""), errorInfo.text);
        this.publisher.publish(this.store.values);
    }

    @Override
    public final void onStateChanged(boolean z) {
        // The boolean argument is not read, and the entry is written only while the feature flag
        // is on.
        if (FlagStore.instance.reader.getValue(FlagKeys.enabledFlag).booleanValue()) {
            this.store.values.put(Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""));
        }
    }

    public AdRequestListener(ConfigStore2 configStore2, SignalPublisher signalPublisher) {
        this.store = configStore2;
        this.publisher = signalPublisher;
    }
}
