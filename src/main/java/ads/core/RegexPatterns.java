/*
 * Holds two regular expressions compiled once, at class load, from decoded strings.
 */
package ads.core;

import ads.strings.StringDecoder;
import java.util.regex.Pattern;

public final class RegexPatterns {
  public static final Pattern PRIMARY_PATTERN = Pattern.compile(StringDecoder.decode("", ""));
  public static final Pattern SECONDARY_PATTERN = Pattern.compile(StringDecoder.decode("", ""));
}
