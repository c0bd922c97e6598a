// Stand-in for an obfuscated name of the Facebook SDK's feature manager: O8〇oO8〇88(feature, callback)
// hands on to FeatureManager.checkFeature, which tells the callback whether the feature is enabled.
package com.facebook.internal;

public final class u3007Ooo_2 {
    private u3007Ooo_2() {
    }

    /** The features that the app-events start checks, as the served FeatureManager names them. */
    public enum u3007Ooo_3 {
        O〇0O8Oo(FeatureManager.Feature.AAM),
        OoO08o(FeatureManager.Feature.RestrictiveDataFiltering),
        O〇8O08OOo(FeatureManager.Feature.PrivacyProtection),
        〇80o(FeatureManager.Feature.EventDeactivation),
        〇8〇〇00(FeatureManager.Feature.IapLogging);

        final FeatureManager.Feature feature;

        u3007Ooo_3(FeatureManager.Feature feature) {
            this.feature = feature;
        }
    }

    public interface O8u3007oO8u300788_2 {
        void O8〇oO8〇88(boolean enabled);
    }

    public static void O8〇oO8〇88(u3007Ooo_3 feature, O8u3007oO8u300788_2 callback) {
        FeatureManager.checkFeature(feature.feature, callback::O8〇oO8〇88);
    }
}
