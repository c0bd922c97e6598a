/*
 * Pairs an API key with a feature so that the pair can be compared, hashed and printed as one
 * value. equals and hashCode use exactly these two fields with null-tolerant comparison. Keys
 * built from equal parts therefore match in hash-based collections.
 */
package app.api.client;

import app.account.ObjectUtils;
import app.availability.Feature;
import app.strings.Strings;

import java.util.Arrays;

public final class FeatureKey {
    public final ApiKey<?> apiKey;
    public final Feature feature;

    @Override
    public final boolean equals(Object object) {
        if (object != null && object instanceof FeatureKey) {
            FeatureKey featureKey = (FeatureKey) object;
            if (ObjectUtils.objectsEqual(apiKey, featureKey.apiKey)) {
                if (ObjectUtils.objectsEqual(feature, featureKey.feature)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Recomputed on every call; unlike ApiKey, nothing is cached.
        return Arrays.hashCode(new Object[]{apiKey, feature});
    }

    @Override
    public final String toString() {
        // Both fields are added as labeled values; the labels are decoded at runtime.
        ObjectUtils.ToStringHelper toStringHelper = new ObjectUtils.ToStringHelper(this);
        toStringHelper.addValue(Strings.XorCodec.decode(
                "",
                ""), apiKey);
        toStringHelper.addValue(Strings.XorCodec.decode(
                "",
                ""), feature);
        return toStringHelper.toString();
    }

    public FeatureKey(ApiKey apiKey,
                      Feature feature) {
        this.apiKey = apiKey;
        this.feature = feature;
    }
}
