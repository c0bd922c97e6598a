// Stand-in for an obfuscated class of the ads SDK: one name for several small value holders, mostly
// the ad-request tuple (component pair, ad config, adapter name) that loaders are created with. It
// keeps the values it is built with: first in 〇oO00O, second in 〇O8O00oo〇, third (or the kind) in
// o8o0; the request tuple keeps its ad config in 〇oO00O and its component pair in 〇O8O00oo〇, as
// the request graphs read them. Made from a class name it is a to-string helper over a chain of u300708_2 values.
// Made from an extractor period's extractors and the period, it keeps the extractor the period picked.
package com.google.android.gms.internal.ads;

public class Ou30070880_2 {
    public Object 〇oO00O;
    public Object 〇O8O00oo〇;
    public Object o8o0;

    public Ou30070880_2(Object first) {
        this.〇oO00O = first;
    }

    /** A to-string helper for the class named {@code className}: values are chained from an empty head (o8o0 is the last). */
    public Ou30070880_2(String className) {
        this.〇oO00O = className;
        this.〇O8O00oo〇 = new u300708_2();
        this.o8o0 = this.〇O8O00oo〇;
    }

    public Ou30070880_2(Object first, Object second) {
        this.〇oO00O = first;
        this.〇O8O00oo〇 = second;
    }

    public Ou30070880_2(Object first, int kind) {
        this.〇oO00O = first;
        this.o8o0 = kind;
    }

    /** The ad-request tuple: the component pair, the ad's config and the adapter name. */
    public Ou30070880_2(Object pair, Object config, Object name) {
        this.〇O8O00oo〇 = pair;
        this.〇oO00O = config;
        this.o8o0 = name;
    }

    /**
     * As the extractor holder of an ads.core.ExtractorPeriod (extractors first, the period second, the
     * chosen extractor third): the extractor for {@code input}, picked once by the period.
     */
    public <T> T 〇Ooo(ads.core.StreamReader2 input, android.net.Uri uri) throws java.io.IOException, InterruptedException {
        if (o8o0 == null) {
            o8o0 = ((ads.core.ExtractorSelector) 〇O8O00oo〇).selectExtractor((Object[]) 〇oO00O, input, uri);
        }
        return (T) o8o0;
    }

    /** The first value. */
    public <T> T Oo0() {
        return (T) 〇oO00O;
    }

    /** The second value (the ad config of a request). */
    public <T> T 〇O8() {
        return (T) 〇O8O00oo〇;
    }

    @Override
    public String toString() {
        if (〇O8O00oo〇 instanceof u300708_2) {
            u300708_2 first = ((u300708_2) 〇O8O00oo〇).〇Ooo;
            return 〇oO00O + "{" + (first == null ? "" : first.toString()) + "}";
        }
        return super.toString();
    }
}
