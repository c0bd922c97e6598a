/*
 * One collector object serves four callback interfaces, and all of them write into the params map
 * of the single StatusEvent it shares. onSignalLoaded and onStateChanged only add entries. run2
 * and onResult2 each add an outcome entry and then send the whole event to the uploader. Entries
 * added before either of those calls are therefore included in the upload. onSignalFailed passes
 * the failure pair and the stored ResponseConfig to the event's attach method.
 */
package ads.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.u3007u30070_2;

public final class SignalCollector4 implements SignalListener, ActionCallback2, ErrorCallback, StateListener
{
    public final StatusEvent signalMap;

    public final StatusCallback uploader;

    public final ResponseConfig callbacks;

    // Copies the two integer extras, when present, into the signal map as strings.
    @Override
    public final void onSignalLoaded(final u3007u30070_2 tagHolder) {
        final StatusEvent signalMap = this.signalMap;
        // The bundle is taken from the holder's 〇8〇0 field, and each integer is stored as a
        // decimal string, for example 7 becomes "7".
        final Bundle bundle = tagHolder.〇8〇0;
        if (bundle.containsKey(StringTable.StringDecoder.decode("", ""))) {
            signalMap.params.put(StringTable.StringDecoder.decode("", ""),
                    Integer.toString(bundle.getInt(StringTable.StringDecoder.decode("", ""))));
        }
        if (bundle.containsKey(StringTable.StringDecoder.decode("", ""))) {
            signalMap.params.put(StringTable.StringDecoder.decode("", ""),
                    Integer.toString(bundle.getInt(StringTable.StringDecoder.decode("", ""))));
        }
    }

    @Override
    public final void run2() {
        final StatusCallback uploader = this.uploader;
        final StatusEvent signalMap = this.signalMap;
        // Marks the outcome on the shared map before handing the same event to the uploader.
        signalMap.params.put(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
        uploader.onStatus(signalMap);
    }

    @Override
    public final void onSignalFailed(final ComponentPair componentPair) {
        this.signalMap.attach(componentPair, this.callbacks);
    }

    @Override
    public final void onResult2(final ParcelableInfo errorInfo) {
        final StatusEvent signalMap = this.signalMap;
        signalMap.params.put(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
        // The status code is converted to a string, and the error text is stored as given.
        signalMap.params.put(StringTable.StringDecoder.decode("", ""), String.valueOf(errorInfo.statusCode));
        signalMap.params.put(StringTable.StringDecoder.decode("", ""), errorInfo.text);
        this.uploader.onStatus(this.signalMap);
    }

    @Override
    public final void onStateChanged(final boolean b) {
        // The flag is read on every call, so whether the entry is added follows the flag's current
        // value.
        if (FlagProvider.INSTANCE.flags.getFlag(FlagKeys.signalFlag).booleanValue()) {
            this.signalMap.params.put(StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""));
        }
    }

    public SignalCollector4(final StatusEvent signalMap, final StatusCallback uploader, final ResponseConfig callbacks) {
        this.signalMap = signalMap;
        this.uploader = uploader;
        this.callbacks = callbacks;
    }
}
