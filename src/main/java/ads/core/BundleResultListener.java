/*
 * Handles the Bundle produced by an asynchronous call and turns it into a cache write. onSuccess
 * reads a list of strings and maps each one to an entry. It also reads a type code from two nested
 * bundles, plus a result code and a value that become a MetadataHolder. All of this goes to a
 * CacheWriteTask, which runs through the shared state's transactor. Nothing is done once the
 * state's settings report ready. Failures are only logged.
 */
package ads.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.O8_2;
import com.google.android.gms.internal.ads.u300780o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.strings.Strings;
import app.util3.AppLog;

public final class BundleResultListener implements ResultCallback15 {
    public final BoolConverter state;
    public final boolean notifyClient;

    public BundleResultListener(BoolConverter boolStreamReader, boolean notifyClient) {
        this.state = boolStreamReader;
        this.notifyClient = notifyClient;
    }

    @Override
    public final void onFailure(Throwable th) {
        AppLog.error(Strings.decode("", ""));
    }

    @Override
    public final void onSuccess(Object result) {
        Bundle bundle = (Bundle) result;
        if (this.state.settings.isReady()) {
            return;
        }

        // The entry may be a List or a String[]; if it is missing or of any other type, the loop
        // sees an empty list.
        Object obj = bundle.get(Strings.decode("", ""));
        List items = null;
        if (obj instanceof List) {
            items = (List) obj;
        } else if (obj instanceof String[]) {
            items = Arrays.asList((String[]) obj);
        }
        if (items == null) {
            obj = Collections.emptyList();
        } else {
            // Only string entries are kept.
            ArrayList strings = new ArrayList<>(items.size());
            for (Object item : items) {
                if (item instanceof String) {
                    strings.add((String) item);
                }
            }
            obj = Collections.unmodifiableList(strings);
        }

        ArrayList arrayList = new ArrayList();
        Iterator it = ((List) obj).iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            int code;
            // The switch matches on hashCode first, then equals confirms the text, so a string
            // that only shares a hash still gets -1.
            switch (str2.hashCode()) {
                case -1396342996:
                    code = str2.equals(Strings.decode("", "")) ? 0 : -1;
                    break;
                case -1052618729:
                    code = str2.equals(Strings.decode("", "")) ? 2 : -1;
                    break;
                case -239580146:
                    code = str2.equals(Strings.decode("", "")) ? 3 : -1;
                    break;
                case 604727084:
                    code = str2.equals(Strings.decode("", "")) ? 1 : -1;
                    break;
                default:
                    code = -1;
                    break;
            }

            u300780o_2 entry;
            // Unknown strings map to the default entry instead of being dropped, so arrayList has
            // one entry for each string kept.
            switch (code) {
                case 0:
                    entry = u300780o_2.〇oO00O;
                    break;
                case 1:
                    entry = u300780o_2.o8o0;
                    break;
                case 2:
                    entry = u300780o_2.O〇0O8Oo;
                    break;
                case 3:
                    entry = u300780o_2.〇o8OOoO0;
                    break;
                default:
                    entry = u300780o_2.〇O8O00oo〇;
                    break;
            }
            arrayList.add(entry);
        }
        Bundle bundle2 = bundle.getBundle(Strings.decode("", ""));
        // Missing nested bundles are replaced with empty ones, so the lookup below still runs and
        // falls back to the key -1.
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        Bundle bundle3 = bundle2.getBundle(Strings.decode("", ""));
        if (bundle3 == null) {
            bundle3 = new Bundle();
        }
        O8_2 mappedType = BoolConverter.types.get(bundle3.getInt(Strings.decode("", ""), -1), O8_2.〇O8O00oo〇);

        BoolConverter boolStreamReader = this.state;
        MetadataBuilder newBuilder = MetadataHolder.newBuilder();
        // A missing result code reads as -2, and a missing value reads as 0.
        int resultCode = bundle.getInt(Strings.decode("", ""), -2);
        int value = bundle.getInt(Strings.decode("", ""), 0);

        // A result code of -1 sets status 2 and leaves the metadata empty. Any other code sets
        // status 1, with count 2 for code 0, count 3 for code 1, and count 1 otherwise, including
        // a missing -2.
        if (resultCode == -1) {
            boolStreamReader.status = 2;
        } else {
            boolStreamReader.status = 1;

            if (resultCode == 0) {
                newBuilder.setCount(2);
            } else if (resultCode != 1) {
                newBuilder.setCount(1);
            } else {
                newBuilder.setCount(3);
            }
            int targetValue;
            // For example, value 7 gives target 2, value 9 gives 3, value 13 gives 5, and 0 or any
            // unlisted value gives 1.
            switch (value) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    targetValue = 2;
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    targetValue = 3;
                    break;
                case 13:
                    targetValue = 5;
                    break;
                default:
                    targetValue = 1;
                    break;
            }
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            MetadataHolder.setTarget(newBuilder.instance, targetValue);
        }

        MetadataHolder build = newBuilder.build();

        DatabaseTransactor transactor = this.state.transactor;
        // The mapped entries, the built metadata, the type and notifyClient all go into a single
        // transaction task.
        transactor.runTransaction(new CacheWriteTask(this, this.notifyClient, arrayList, build, mappedType));
    }
}
