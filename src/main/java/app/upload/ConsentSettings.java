/*
 * Keeps a three-state status (true, false or unset) for each constant of O8u3007oO8u300788_2 in an
 * EnumMap, built from two Booleans, a Bundle or a short policy string. An unset or absent entry
 * counts as enabled, and only an explicit false disables a type. combineWith and withDefaultsFrom
 * merge two instances into a new one and leave both inputs unchanged. equals and hashCode compare
 * statuses through statusToInt, while toString and toPolicyString render them as text.
 */
package app.upload;

import android.os.Bundle;

import java.util.EnumMap;

import app.upload.KeyStrings;

public final class ConsentSettings {
    /**
     * Both statuses are unset and the other constants are absent, so isEnabled reports true for
     * every type.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);
    /**
     * Values are Boolean or null; a null value and a missing key are read the same way by every
     * method except hashCode and hasStricterKeyThan.
     */
    public final EnumMap settings;

    /**
     * Only 〇O8O00oo〇 and 〇oO00O get entries, which may be null; any other constant is left absent.
     */
    public ConsentSettings(Boolean bool, Boolean bool2) {
        this.settings = new EnumMap(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.class);
        settings.put(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇O8O00oo〇, bool);
        settings.put(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.〇oO00O, bool2);
    }

    /**
     * Copies the entries into a new map, so later changes to enumMap do not reach this instance.
     */
    public ConsentSettings(EnumMap enumMap) {
        this.settings = new EnumMap(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.class);
        settings.putAll(enumMap);
    }

    /**
     * A null string or any string other than the two recognized ones yields null, which means
     * unset.
     */
    public static Boolean parseStatus(String str) {
        if (str != null) {
            if (str.equals(KeyStrings.fetch("", "")))
                return true;
            if (str.equals(KeyStrings.fetch("", "")))
                return false;
        }
        return null;
    }

    /**
     * A null bundle returns the shared DEFAULT. Otherwise each constant is read under the key in
     * its 〇8〇0 field, and a missing key gives getString null, so that type is stored as unset.
     */
    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null)
            return DEFAULT;

        EnumMap enumMap = new EnumMap(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.class);
        com.google.android.gms.measurement.internal.O8u3007oO8u300788_2[] values = com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.values();
        for (com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 type : values) {
            enumMap.put(type, parseStatus(bundle.getString(type.〇8〇0)));
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Only the first two entries of o8o0 are read, so o8o0 needs at least two. Example: for
     * "ab1-", index 2 is '1' (TRUE for o8o0[0]) and index 3 is '-' (null for o8o0[1]); any
     * character other than '1' or '0' also gives null. A null str gives an empty map.
     */
    public static ConsentSettings fromPolicyString(String str) {
        EnumMap enumMap = new EnumMap(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.class);
        if (str != null) {
            com.google.android.gms.measurement.internal.O8u3007oO8u300788_2[] values = com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.o8o0;
            for (int i = 0; i < 2; i++) {
                com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 type = values[i];
                // status characters follow a two-character prefix; types past the end stay unset
                if (i + 2 < str.length()) {
                    char charAt = str.charAt(i + 2);
                    enumMap.put(type, charAt == '1' ? Boolean.TRUE : charAt == '0' ? Boolean.FALSE : null);
                }
            }
        }
        return new ConsentSettings(enumMap);
    }

    public static boolean isAtMost(int i, int i2) {
        return i <= i2;
    }

    public final boolean isGranted(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 type) {
        return isEnabled(type);
    }

    /**
     * Both an absent key and a stored null return true, so only Boolean.FALSE makes this false.
     */
    public final boolean isEnabled(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 type) {
        Boolean bool = (Boolean) this.settings.get(type);
        return bool == null || bool.booleanValue();
    }

    /**
     * Maps unset to 0, true to 1 and false to 2, which lets null be compared as a plain int.
     */
    public static final int statusToInt(Boolean bool) {
        return bool == null ? 0 : bool.booleanValue() ? 1 : 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        }

        ConsentSettings consentSettings = (ConsentSettings) obj;
        // Walks every enum constant, so an absent key and an explicit null both map to 0 and
        // compare equal.
        for (com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 forType : com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.values()) {
            if (statusToInt((Boolean) this.settings.get(forType)) != statusToInt((Boolean) consentSettings.settings.get(forType))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds only the entries present in the map, in enum order, as hash = hash * 31 + code,
        // starting from 17.
        int i = 17;
        for (Object bool : this.settings.values()) {
            i = (i * 31) + statusToInt((Boolean) bool);
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(KeyStrings.fetch("", ""));
        com.google.android.gms.measurement.internal.O8u3007oO8u300788_2[] values = com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.values();
        // Writes each constant's name and its status text, with a separator before every entry
        // after the first.
        for (int i = 0; i < values.length; i++) {
            com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 forType = values[i];
            if (i != 0) {
                sb.append(KeyStrings.fetch("", ""));
            }
            sb.append(forType.name());
            sb.append(KeyStrings.fetch("", ""));
            Boolean bool = (Boolean) this.settings.get(forType);
            if (bool == null) {
                sb.append(KeyStrings.fetch("", ""));
            } else {
                sb.append(bool.booleanValue() ? KeyStrings.fetch("", "") : KeyStrings.fetch("", ""));
            }
        }
        return sb.toString();
    }

    /**
     * An unset side yields to the other side, and two set values are ANDed, so a false on either
     * side wins. Examples: true with null gives true, true with false gives false, null with null
     * stays null.
     */
    public final ConsentSettings combineWith(ConsentSettings consentSettings) {
        EnumMap enumMap = new EnumMap(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.class);
        for (com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 forType : com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.values()) {
            Boolean bool = (Boolean) settings.get(forType);
            Boolean bool2 = (Boolean) consentSettings.settings.get(forType);
            Boolean bool3 = bool;
            if (bool == null) {
                bool3 = bool2;
            } else if (bool2 != null) {
                bool3 = bool.booleanValue() && bool2.booleanValue();
            }
            enumMap.put(forType, bool3);
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * This instance wins whenever it has a value, even false; the other instance only fills types
     * that are unset here. Example: false here and true there gives false.
     */
    public final ConsentSettings withDefaultsFrom(ConsentSettings consentSettings) {
        EnumMap enumMap = new EnumMap(com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.class);
        for (com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 forType : com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.values()) {
            Boolean bool = (Boolean) settings.get(forType);
            Boolean bool2 = bool;
            if (bool == null) {
                bool2 = (Boolean) consentSettings.settings.get(forType);
            }
            enumMap.put(forType, bool2);
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Appends one character for each of the first two o8o0 types ('1' for true, '0' for false, '-'
     * for unset), the same codes fromPolicyString reads.
     */
    public final String toPolicyString() {
        StringBuilder sb = new StringBuilder(KeyStrings.fetch("", ""));
        com.google.android.gms.measurement.internal.O8u3007oO8u300788_2[] values = com.google.android.gms.measurement.internal.O8u3007oO8u300788_2.o8o0;
        for (int i = 0; i < 2; i++) {
            Boolean bool = (Boolean) this.settings.get(values[i]);
            sb.append(bool == null ? '-' : bool.booleanValue() ? '1' : '0');
        }
        return sb.toString();
    }

    public final boolean hasStricterKeyThan(ConsentSettings consentSettings) {
        // Checks only the keys present in this map (null-valued keys included), not every enum
        // constant.
        return isStricterIn(consentSettings, (com.google.android.gms.measurement.internal.O8u3007oO8u300788_2[]) this.settings.keySet().toArray(new com.google.android.gms.measurement.internal.O8u3007oO8u300788_2[0]));
    }

    public final boolean isStricterIn(ConsentSettings consentSettings, com.google.android.gms.measurement.internal.O8u3007oO8u300788_2... titaniumAdContentTagDescriptorArr) {
        for (com.google.android.gms.measurement.internal.O8u3007oO8u300788_2 titaniumAdContentTagDescriptor : titaniumAdContentTagDescriptorArr) {
            Boolean bool = (Boolean) this.settings.get(titaniumAdContentTagDescriptor);
            Boolean bool2 = (Boolean) consentSettings.settings.get(titaniumAdContentTagDescriptor);
            // Returns true at the first type that this instance denies outright while the other
            // has it true or unset. Example: this FALSE against other null gives true, and FALSE
            // against FALSE keeps looking.
            if (bool == Boolean.FALSE && bool2 != Boolean.FALSE) {
                return true;
            }
        }
        return false;
    }
}
