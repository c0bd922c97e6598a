// Stand-in for an obfuscated class of the ads SDK: a listener set (OO0OoO08O_2) that also tells
// whether its output is attached (〇O8O00oo〇).
package com.google.android.gms.internal.ads;

import java.util.Set;

public class OO08oo00u3007_2<L> extends OO0OoO08O_2<L> {
    public boolean 〇O8O00oo〇;

    public OO08oo00u3007_2(Set<?> listeners) {
        super(listeners);
    }
}
