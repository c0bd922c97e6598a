/*
 * Exposes UTF-8 under three constant names, so every caller that reads or writes text uses the
 * same encoding; the private constructor blocks instances.
 */
package app.parse;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The text encoding used when reading and writing files and payloads. */
public final class CharsetHolder {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset charset = UTF_8;

    private CharsetHolder() {
    }
}
