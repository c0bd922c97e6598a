/*
 * Supplies a future holding a bundle writer that carries the configured string keys as a list.
 */
package ads.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

public final class ChannelStateTask implements SignalProvider<ValueCallback2<Bundle>> {
    public final Set<String> keys;

    public ChannelStateTask(Set<String> set) {
        this.keys = set;
    }

    @Override
    public final ExecutableFuture<ValueCallback2<Bundle>> provide() {
        // Copies the set into a new list in its iteration order, so the writer gets the keys
        // present at provide() time.
        ArrayList arrayList = new ArrayList();
        for (String str : this.keys) {
            arrayList.add(str);
        }
        return com.google.android.gms.internal.ads.O8oOou3007u3007O_2.o0o8〇(new StringListBundleWriter(arrayList, 0));
    }
}
