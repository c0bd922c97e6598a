/*
 * Holds three preference lists in final fields. locales and languages are stored as the references
 * passed in, so later changes to those lists are seen here.
 */
package ads.core;

import java.util.List;

/**
 * The preferences tracks are picked by, each in order of preference: languages and sample types
 * for audio, languages ({@link #patterns}) for text.
 */
public final class LocaleRule {
    public final List<String> locales;
    public final List<String> languages;
    public final com.google.android.gms.internal.ads.oou3007O_2<String> patterns;

    public LocaleRule(List<String> locales, List<String> languages,
            com.google.android.gms.internal.ads.oou3007O_2<String> patterns) {
        this.locales = locales;
        this.languages = languages;
        this.patterns = patterns;
    }
}
