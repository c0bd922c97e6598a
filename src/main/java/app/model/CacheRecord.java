/*
 * Holds one integer code and eleven strings, all fixed at construction, and exposes them through
 * the RecordSpec getters. Equality, hashing and the text form all walk the fields in
 * constructor-parameter order: code, type, name, url, title, subtitle, icon, path, key, tag,
 * summary, label. Equality compares against any RecordSpec through its getters, so another
 * implementation that returns the same values counts as equal. No field is checked for null, and
 * equals and hashCode handle nulls field by field.
 */
package app.model;

import app.strings.XorCodec;

public final class CacheRecord extends app.model.RecordSpec {
    /**
     * Public and final, so values cannot change after construction; code is boxed and may be null,
     * like every string field.
     */
    public final Integer code;
    public final String icon;
    public final String key;
    public final String label;
    public final String name;
    public final String path;
    public final String subtitle;
    public final String summary;
    public final String tag;
    public final String title;
    public final String type;
    public final String url;

    /**
     * Stores each argument as given, with no null or format checks; the parameter order differs
     * from the field declaration order, so positional callers must follow this signature, not the
     * field list.
     */
    public CacheRecord(Integer code, String type, String name, String url, String title, String subtitle, String icon, String path, String key, String tag, String summary, String label) {
        this.code = code;
        this.type = type;
        this.name = name;
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.path = path;
        this.key = key;
        this.tag = tag;
        this.summary = summary;
        this.label = label;
    }

    /**
     * Each getter returns its field unchanged; equals reads the other object only through these
     * getters, never through its fields.
     */
    @Override // app.model.RecordSpec
    public String getLabel() {
        return this.label;
    }

    @Override // app.model.RecordSpec
    public String getTitle() {
        return this.title;
    }

    @Override // app.model.RecordSpec
    public String getKey() {
        return this.key;
    }

    @Override // app.model.RecordSpec
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override // app.model.RecordSpec
    public String getIcon() {
        return this.icon;
    }

    @Override // app.model.RecordSpec
    public String getUrl() {
        return this.url;
    }

    @Override // app.model.RecordSpec
    public String getTag() {
        return this.tag;
    }

    @Override // app.model.RecordSpec
    public String getPath() {
        return this.path;
    }

    @Override // app.model.RecordSpec
    public String getName() {
        return this.name;
    }

    @Override // app.model.RecordSpec
    public String getSummary() {
        return this.summary;
    }

    @Override // app.model.RecordSpec
    public String getType() {
        return this.type;
    }

    @Override // app.model.RecordSpec
    public Integer getCode() {
        return this.code;
    }

    /**
     * Builds the text by appending decoded label pieces and field values in constructor order; the
     * last helper call appends the label, and its result is returned as the finished text.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(XorCodec.decode("", ""));
        builder.append(this.code);
        builder.append(XorCodec.decode("", ""));
        // each call appends the value followed by the next decoded label
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, this.type, "wtfkDnm06bickrE=\n", "7veMbwvQntk=\n");
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, this.name, "5v07EVMaIEn3\n", "yt1fdCVzQyw=\n");
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, this.url, "CVHiS/XoIXhRTA==\n", "JXGSOZqMVBs=\n");
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, this.title, "LOkmuHJ2q7Jk9A==\n", "AMlJyzADwt4=\n");
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, this.subtitle, "vzHLUUhc3ArwZdNCQ1uH\n", "kxGmMCYpums=\n");
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, this.icon, "C1DTs15cNnBXAty0RAY=\n", "J3C12jA7UwI=\n");
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, this.path, "9r2vVHTqHR/n\n", "2p3DOxeLcXo=\n");
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, this.key, "EwFEc950nQlGHA==\n", "PyEnHKsa6Xs=\n");
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, this.tag, "L7dE2jBTBPI+\n", "A5cpuVMeapE=\n");
        androidx.activity.result.O8u3007oO8u300788_2.O8〇oO8〇88(builder, this.summary, "gW+NYEpHyOvMO4V/VGnU4cEr0Q==\n", "rU/sEDoroYg=\n");
        return androidx.activity.u3007Ooo_2.O8〇oO8〇88(builder, this.label, "pA==\n", "2UyBEgMO5lI=\n");
    }

    /**
     * Stops at the first field that differs, in constructor order; for each field a null matches
     * only a null from the other side, otherwise the value's own equals decides.
     */
    public boolean equals(Object o) {
        boolean z2;
        boolean z;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        boolean z7;
        boolean z8;
        // z9 starts true and is reused for key, tag, summary and label; for tag and summary it is
        // only reassigned on the null path or cleared on a mismatch, so reaching the end with it
        // true means every field matched.
        boolean z9 = true;
        if (o == this) {
            return true;
        }
        // Accepting any RecordSpec rather than only CacheRecord lets other implementations compare
        // equal when all their getters return matching values.
        if (!(o instanceof RecordSpec)) {
            return false;
        }
        RecordSpec other = (RecordSpec) o;
        Integer num = this.code;
        if (num == null) {
            z2 = other.getCode() == null;
        } else {
            z2 = num.equals(other.getCode());
        }
        if (!z2) {
            return false;
        }
        String str = this.type;
        if (str == null) {
            z = other.getType() == null;
        } else {
            z = str.equals(other.getType());
        }
        if (!z) {
            return false;
        }
        String str2 = this.name;
        if (str2 == null) {
            z3 = other.getName() == null;
        } else {
            z3 = str2.equals(other.getName());
        }
        if (!z3) {
            return false;
        }
        String str3 = this.url;
        if (str3 == null) {
            z4 = other.getUrl() == null;
        } else {
            z4 = str3.equals(other.getUrl());
        }
        if (!z4) {
            return false;
        }
        String str4 = this.title;
        if (str4 == null) {
            z5 = other.getTitle() == null;
        } else {
            z5 = str4.equals(other.getTitle());
        }
        if (!z5) {
            return false;
        }
        String str5 = this.subtitle;
        if (str5 == null) {
            z6 = other.getSubtitle() == null;
        } else {
            z6 = str5.equals(other.getSubtitle());
        }
        if (!z6) {
            return false;
        }
        String str6 = this.icon;
        if (str6 == null) {
            z7 = other.getIcon() == null;
        } else {
            z7 = str6.equals(other.getIcon());
        }
        if (!z7) {
            return false;
        }
        String str7 = this.path;
        if (str7 == null) {
            z8 = other.getPath() == null;
        } else {
            z8 = str7.equals(other.getPath());
        }
        if (!z8) {
            return false;
        }
        String str8 = this.key;
        if (str8 == null) {
            z9 = other.getKey() == null;
        } else {
            z9 = str8.equals(other.getKey());
        }
        if (!z9) {
            return false;
        }
        String str9 = this.tag;
        if (str9 == null) {
            z9 = other.getTag() == null;
        } else if (!str9.equals(other.getTag())) {
            z9 = false;
        }
        if (!z9) {
            return false;
        }
        String str10 = this.summary;
        if (str10 == null) {
            z9 = other.getSummary() == null;
        } else if (!str10.equals(other.getSummary())) {
            z9 = false;
        }
        if (!z9) {
            return false;
        }
        String str11 = this.label;
        // A null label matches only a null label from the other side, and z9 is returned directly
        // instead of being checked and then returned.
        if (str11 == null) {
            if (other.getLabel() != null) {
                z9 = false;
            }
        } else if (!str11.equals(other.getLabel())) {
            z9 = false;
        }
        return z9;
    }

    /**
     * Folds the fields in the same order as equals: each step XORs the running value with the
     * field's hash (0 for null) and multiplies by 1000003, letting int overflow wrap; the first
     * step XORs the code hash into 1000003. Example: a code of 0 hashes to 0, giving (0 ^ 1000003)
     * * 1000003 before type is mixed in.
     */
    public int hashCode() {
        Integer num = this.code;
        int hashCode = ((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003;
        String str = this.type;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.name;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.url;
        int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.title;
        int hashCode5 = (hashCode4 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
        String str5 = this.subtitle;
        int hashCode6 = (hashCode5 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
        String str6 = this.icon;
        int hashCode7 = (hashCode6 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
        String str7 = this.path;
        int hashCode8 = (hashCode7 ^ (str7 == null ? 0 : str7.hashCode())) * 1000003;
        String str8 = this.key;
        int hashCode9 = (hashCode8 ^ (str8 == null ? 0 : str8.hashCode())) * 1000003;
        String str9 = this.tag;
        int hashCode10 = (hashCode9 ^ (str9 == null ? 0 : str9.hashCode())) * 1000003;
        String str10 = this.summary;
        int hashCode11 = (hashCode10 ^ (str10 == null ? 0 : str10.hashCode())) * 1000003;
        String str11 = this.label;
        // The last field is XORed in without a further multiply, so a change to label alone flips
        // the same bits as its hash difference.
        return hashCode11 ^ (str11 != null ? str11.hashCode() : 0);
    }
}
