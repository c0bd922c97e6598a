// Stands in for the obfuscated androidx.savedstate.O8u3007oO8u300788_2. The message builders of app.flags
// take it only as the type of an unused constructor argument (always null).
package androidx.savedstate;

public final class O8u3007oO8u300788_2 {
    private O8u3007oO8u300788_2() {
    }
}
