/*
 * Builds a comparable key from an ad request. The spec string is split into tokens, and each token
 * that is present appends one request field in a fixed order. Equality and hashing compare the
 * whole array, so two snapshots match only when spec, name and every selected value agree.
 */
package ads.core;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

import app.strings.XorCodec;
import app.text.StringBuilders;

public final class ValueSnapshot implements EqualityContract {
    /**
     * Holds spec, then name, then the selected fields in the order the constructor checks them.
     * Lists and location are stored as strings, so comparison uses their text.
     */
    public final Object[] values;

    public ValueSnapshot(AdRequest request, String name, int number, String spec, IntParcelable parcel) {
        // Tokens go into a set, so a repeated token still adds its field only once. The order of
        // tokens in the spec does not change the array order.
        HashSet<String> keys = new HashSet<>(Arrays.asList(spec.split(XorCodec.decode("", ""))));
        ArrayList<Object> list = new ArrayList<>();
        list.add(spec);
        list.add(name);
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(Integer.valueOf(number));
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(Long.valueOf(request.timestamp));
        }
        // The two extras tokens are exclusive: if both are present, the full dump is added and the
        // single extras string is skipped.
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(dumpBundle(request.extras));
        } else if (keys.contains(XorCodec.decode("", ""))) {
            list.add(request.extras.getString(XorCodec.decode("", "")));
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(Integer.valueOf(request.gender));
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            List<String> keywords = request.keywords;
            if (keywords != null) {
                list.add(keywords.toString());
            } else {
                // A null is added rather than nothing, so later values keep the same positions for
                // a given spec.
                list.add(null);
            }
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(Boolean.valueOf(request.isTestDevice));
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(Integer.valueOf(request.childDirectedTreatment));
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(Boolean.valueOf(request.manualImpressions));
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(request.publisherProvidedId);
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            Location location = request.location;
            if (location != null) {
                list.add(location.toString());
            } else {
                list.add(null);
            }
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(request.contentUrl);
        }
        // Network extras and custom targeting go through dumpBundle, which turns a null bundle
        // into a null entry.
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(dumpBundle(request.networkExtras));
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(dumpBundle(request.customTargeting));
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            List<String> exclusions = request.categoryExclusions;
            if (exclusions != null) {
                list.add(exclusions.toString());
            } else {
                list.add(null);
            }
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(request.requestAgent);
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(request.requestPackage);
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(Boolean.valueOf(request.designedForFamilies));
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(Integer.valueOf(request.underAgeTreatment));
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            list.add(request.maxAdContentRating);
        }
        if (keys.contains(XorCodec.decode("", ""))) {
            // A missing parcel contributes null in this slot.
            if (parcel != null) {
                list.add(Integer.valueOf(parcel.value));
            } else {
                list.add(null);
            }
        }
        // The array is built once and never changed, so hashCode stays stable.
        this.values = list.toArray();
    }

    /**
     * Flattens a bundle into text built from its values only, with keys visited in sorted order.
     * Equal contents therefore give equal text whatever the bundle's iteration order. Example:
     * {b=2, a=1} yields "12".
     */
    public static String dumpBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String key : new TreeSet<>(bundle.keySet())) {
            Object obj = bundle.get(key);
            // A null value becomes a fixed decoded placeholder; a nested bundle is flattened
            // recursively.
            sb.append(obj == null ? XorCodec.decode("", "") : obj instanceof Bundle ? dumpBundle((Bundle) obj) : obj.toString());
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueSnapshot)) {
            return false;
        }
        // Compares the arrays element by element with equals, so the order and count of selected
        // fields must match.
        return Arrays.equals(this.values, ((ValueSnapshot) obj).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        int hashCode = Arrays.hashCode(this.values);
        String arrays = Arrays.toString(this.values);
        int length = String.valueOf(arrays).length();
        // Output is a decoded prefix, the array hash, a space, then the array's text; the capacity
        // adds 22 to the text length.
        return StringBuilders.finish("", "", new StringBuilder(length + 22).append(XorCodec.decode("", "")).append(hashCode).append(" ").append(arrays));
    }
}
