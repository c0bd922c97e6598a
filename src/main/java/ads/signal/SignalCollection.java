/*
 * Gathers the messages exposed by a remote StringSource into SignalEntry objects at construction,
 * and serializes the source's name, description and entries to JSON. Collection happens only if
 * SIGNALS_ENABLED is on when the constructor runs; otherwise the list stays empty for the life of
 * the object. Remote failures are logged and do not propagate, leaving an empty list or
 * placeholder values.
 */
package ads.signal;

import ads.core.ConfigFlags;
import ads.core.ConfigValue;
import ads.core.FlagProvider;
import ads.core.MessageParcel;
import ads.core.StringSource;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.strings.XorCodec;
import app.util3.AppLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signal collection.
 */
public final class SignalCollection {
    /**
     * Where signal source comes from.
     */
    public final StringSource signalSource;

    /**
     * List of signal entries.
     */
    public final List<SignalEntry> adapterSignals;

    /**
     * Collection of Signals from a single source.
     */
    public SignalCollection(StringSource source) {
        this.signalSource = source;
        // The list is created before any early return, so adapterSignals is never null, even when
        // the source fails or the flag is off.
        this.adapterSignals = new ArrayList();

        ConfigValue<Boolean> flag = ConfigFlags.SIGNALS_ENABLED;
        if (FlagProvider.INSTANCE.flagStore.get(flag).booleanValue()) {
            List<MessageParcel> signals;
            try {
                signals = source.getItems();
                // A null result from the source leaves the list empty without logging.
                if (signals == null) {
                    return;
                }
            } catch (RemoteException error) {
                AppLog.errorThrowable(XorCodec.decode("", ""), error);
                return;
            }

            for (MessageParcel message : signals) {
                // Null messages are skipped, so the entry count can be lower than the message
                // count; for example, three messages with one null give two entries.
                SignalEntry signal = message != null ? new SignalEntry(message) : null;

                if (signal != null) {
                    this.adapterSignals.add(signal);
                }
            }
        }
    }

    /** Returns the json representation. */
    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonobj = new JSONObject();

        String name = null;
        try {
            // A null source and a RemoteException both leave the name null, which maps to the
            // placeholder below.
            name = signalSource != null ? signalSource.getName() : null;
        } catch (RemoteException error) {
            AppLog.errorThrowable(XorCodec.decode("", ""), error);
        }

        if (name == null) {
            jsonobj.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
        } else {
            jsonobj.put(XorCodec.decode("", ""), name);
        }

        String id = null;
        try {
            // The description is fetched the same way under its own key; a failure here does not
            // affect the name already written.
            id = signalSource != null ? signalSource.getDescription() : null;
        } catch (RemoteException error) {
            AppLog.errorThrowable(XorCodec.decode("", ""), error);
        }

        if (id == null) {
            jsonobj.put(XorCodec.decode("", ""), XorCodec.decode("", ""));
        } else {
            jsonobj.put(XorCodec.decode("", ""), id);
        }

        JSONArray signalArray = new JSONArray();

        // Entries are serialized in the order the source returned them.
        for (SignalEntry entry : this.adapterSignals) {
            signalArray.put(entry.toJson());
        }

        jsonobj.put(XorCodec.decode("", ""), signalArray);

        return jsonobj;
    }

    /** Returns string version. */
    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException unused_error) {
            return XorCodec.decode("", "");
        }
    }
}
