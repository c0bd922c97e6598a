// Stand-in for an obfuscated name of the Facebook SDK's app-settings manager (FetchedAppSettingsManager):
// its callback, told the fetched settings (〇Ooo) or that fetching failed (O8〇oO8〇88).
package com.facebook.internal;

public final class u3007O8_2 {
    private u3007O8_2() {
    }

    public interface u3007Ooo_2 {
        void 〇Ooo(FetchedAppSettings settings);

        void O8〇oO8〇88();
    }
}
