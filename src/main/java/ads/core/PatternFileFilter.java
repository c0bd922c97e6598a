/*
 * Accepts a file when its bare name matches the regex; matches() requires the whole name to match,
 * so a partial match is rejected. The directory argument is ignored.
 */
package ads.core;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Objects;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FilenameFilter
{
    public final Pattern pattern;

    public PatternFileFilter(final Pattern pattern) {
        Objects.requireNonNull(pattern);
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(final File file, final String s) {
        return this.pattern.matcher(s).matches();
    }
}
