/*
 * Builds a new list of signal strings on each call to collectSignals. Non-empty flag values read
 * for stringSignals come first. A fixed sequence of entries assembled through Oo0 follows: first a
 * value produced by 〇O, then the KeyConstants keys. Only stringSignals is consulted by that
 * method.
 */
package ads.core;

import android.text.TextUtils;
import app.strings.Strings;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SignalCollector3 {
    public final Collection<FlagKey<?>> primarySignals = new ArrayList();
    public final Collection<FlagKey<String>> stringSignals = new ArrayList();
    public final Collection<FlagKey<String>> secondarySignals = new ArrayList();

    public final List<String> collectSignals() {
        ArrayList arrayList = new ArrayList();
        // Each key is looked up in FlagStore.INSTANCE's provider, and null or empty results are
        // dropped; two keys yielding "a" and "" add only "a".
        for (FlagKey<String> flagKey : this.stringSignals) {
            String str = FlagStore.INSTANCE.provider.get(flagKey);
            if (!TextUtils.isEmpty(str)) {
                arrayList.add(str);
            }
        }
        // Filled through Oo0 in a fixed order, with keyEleven placed between keyFive and keySix.
        ArrayList<String> arrayList2 = new ArrayList<>();
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2,
                com.google.android.gms.internal.ads.o0o8u3007_2.〇O(Strings.XorCodec.decode("", ""), ""));
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2, KeyConstants.keyOne);
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2, KeyConstants.keyTwo);
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2, KeyConstants.keyThree);
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2, KeyConstants.keyFour);
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2, KeyConstants.keyFive);
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2, KeyConstants.keyEleven);
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2, KeyConstants.keySix);
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2, KeyConstants.keySeven);
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2, KeyConstants.keyEight);
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2, KeyConstants.keyNine);
        com.google.android.gms.internal.ads.u3007u3007O_2.Oo0(arrayList2, KeyConstants.keyTen);
        // Appended after the flag values, so the flag-derived entries always lead the returned
        // list.
        arrayList.addAll(arrayList2);
        return arrayList;
    }
}
