package ads.core;

import java.util.List;

/** The preferences an audio track is picked by: languages first, then sample types, each in order of preference. */
public final class LocaleRule {
    public final List<String> locales;
    public final List<String> languages;

    public LocaleRule(List<String> locales, List<String> languages) {
        this.locales = locales;
        this.languages = languages;
    }
}
