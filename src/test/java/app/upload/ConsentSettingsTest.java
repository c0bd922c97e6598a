/*
 * Checks how consent settings are parsed from a policy string, combined, ranked and filled with
 * defaults. In these strings the character at index 2 sets AD and the one at index 3 sets
 * ANALYTICS: 1 grants, 0 denies, and - or a missing character leaves the type unset.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.measurement.internal.O8u3007oO8u300788_2;

import org.junit.Test;

/** Consent job: stored policy strings are read per type, and the stricter setting wins when two are combined. */
public class ConsentSettingsTest {
    private static final O8u3007oO8u300788_2 AD = O8u3007oO8u300788_2.〇O8O00oo〇;
    private static final O8u3007oO8u300788_2 ANALYTICS = O8u3007oO8u300788_2.〇oO00O;

    @Test
    public void combiningKeepsTheStricterValueOfEachType() {
        ConsentSettings granted = ConsentSettings.fromPolicyString("G111");
        ConsentSettings adDenied = ConsentSettings.fromPolicyString("G10-");

        // AD is 1 in granted and 0 in adDenied, so the denial is kept. ANALYTICS is 1 against
        // unset, so it stays granted.
        ConsentSettings combined = granted.combineWith(adDenied);

        assertFalse(combined.isGranted(AD));
        assertTrue(combined.isGranted(ANALYTICS));
        assertTrue(adDenied.hasStricterKeyThan(granted));
        assertFalse(granted.hasStricterKeyThan(adDenied));
    }

    @Test
    public void unsetTypesTakeTheDefaultsAndCountAsGranted() {
        // Here AD is unset (-) and ANALYTICS is 0.
        ConsentSettings partial = ConsentSettings.fromPolicyString("G1-0");
        ConsentSettings defaults = ConsentSettings.fromPolicyString("G101");

        assertTrue(partial.isGranted(AD));
        assertNull(partial.settings.get(AD));
        assertEquals(Boolean.FALSE, partial.withDefaultsFrom(defaults).settings.get(AD));
        // ANALYTICS keeps its own 0 even though the defaults hold 1. Only unset types take the
        // default, as AD does with its 0.
        assertEquals(Boolean.FALSE, partial.withDefaultsFrom(defaults).settings.get(ANALYTICS));
    }

    @Test
    public void aShortOrMissingPolicyLeavesTypesUnset() {
        assertNull(ConsentSettings.fromPolicyString("G1").settings.get(AD));
        assertNull(ConsentSettings.fromPolicyString(null).settings.get(ANALYTICS));
    }
}
