// Stand-in for an obfuscated class of the ads SDK: the record of one mediation adapter kept in the
// adapter store (o0o0u3007Ou3007u3007u3007_2): its name and the two versions it reported.
package com.google.android.gms.internal.ads;

public class Oo08O88_2 {
    public final String 〇8〇0;
    public final Ooo_2 o8o0;
    public final Ooo_2 〇O8O00oo〇;

    public Oo08O88_2(String name, Ooo_2 adapterVersion, Ooo_2 sdkVersion) {
        this.〇8〇0 = name;
        this.o8o0 = adapterVersion;
        this.〇O8O00oo〇 = sdkVersion;
    }
}
