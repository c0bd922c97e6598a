/*
 * Holds ad request targeting values and exposes them through AdRequestInfo. The constructor splits
 * the incoming passthrough strings: those starting with a fixed prefix are parsed into named
 * boolean flags, and all others are kept in their original order as passthrough values.
 */
package ads.core;

import adrequest.AdRequestInfo;
import android.location.Location;
import stringtable.StringDecoder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestParams3 implements AdRequestInfo {
    public final Date birthday;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean testing;
    public final int contentRating;
    public final ParcelableOptions mediaSettings;
    public final boolean manualImpressions;
    /**
     * Holds only values without the flag prefix, in a new list separate from the caller's.
     */
    public final List<String> passthroughValues;
    /**
     * Flags parsed from prefixed values; a later entry with the same name overwrites an earlier
     * one.
     */
    public final Map<String, Boolean> flags;

    public RequestParams3(
        Date birthday,
        int gender,
        Set<String> keywords,
        Location location,
        boolean testing,
        int contentRating,
        ParcelableOptions mediaSettings,
        List<String> passthroughValues,
        boolean manualImpressions,
        String searchQuery
    ) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.testing = testing;
        this.contentRating = contentRating;
        this.mediaSettings = mediaSettings;
        this.manualImpressions = manualImpressions;
        this.passthroughValues = new ArrayList<>();
        this.flags = new HashMap<>();
        // A null list leaves both collections empty.
        if (passthroughValues != null) {
            for (String passthroughValue : passthroughValues) {
                if (passthroughValue.startsWith(StringDecoder.decode("", ""))) {
                    // Limit 3 keeps any further separators inside the third part, so a value with
                    // extra separators still splits into exactly three parts.
                    String[] parts = passthroughValue.split(
                        StringDecoder.decode("", ""),
                        3
                    );
                    // Prefixed values that split into fewer than three parts are dropped rather
                    // than passed through.
                    if (parts.length == 3) {
                        // The third part must exactly match one of two fixed strings; any other
                        // value drops the entry without setting a flag.
                        if (StringDecoder.decode("", "").equals(parts[2])) {
                            this.flags.put(parts[1], true);
                        } else if (StringDecoder.decode("", "").equals(parts[2])) {
                            this.flags.put(parts[1], false);
                        }
                    }
                } else {
                    this.passthroughValues.add(passthroughValue);
                }
            }
        }
    }

    @Deprecated
    @Override
    public final boolean isManualImpressions() {
        return this.manualImpressions;
    }

    @Deprecated
    @Override
    public final Date getBirthday() {
        return this.birthday;
    }

    @Deprecated
    @Override
    public final int getGender() {
        return this.gender;
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override
    public final Location getLocation() {
        return this.location;
    }

    @Override
    public final boolean isTesting() {
        return this.testing;
    }

    @Override
    public final int getContentRating() {
        return this.contentRating;
    }
}
