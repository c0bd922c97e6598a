/*
 * Passes single-character matchers for ':' and '*' to O〇o8ooOo〇, once, when the class loads.
 */
package ads.core;

import java.util.ArrayList;

public final class SeparatorRules {
    public SeparatorRules() {
        ArrayList arrayList = new ArrayList();
    }

    static {
        // This runs in the static block, so creating instances does not repeat it.
        androidx.appcompat.widget.o0o8u3007_2.O〇o8ooOo〇(new SingleCharMatcher(':'));
        androidx.appcompat.widget.o0o8u3007_2.O〇o8ooOo〇(new SingleCharMatcher('*'));
    }
}
