/*
 * Searches metadata entries for one that carries a version string and stores its two hex-parsed
 * parts in major and minor. hasMatchingEntry compares AdSignalInfo.secondValue, or
 * ParcelableStrings.first and second, with fixed decoded strings, then hands the remaining field
 * to parseVersion. It stops at the first entry that parses. Both fields stay -1 until a parse
 * succeeds, and a failed parse leaves earlier values untouched.
 */
package ads.core;

import app.strings.XorCodec;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VersionParser {
  public static final Pattern HEX_VERSION_PATTERN = Pattern.compile(XorCodec.decode("", ""));

  public int major = -1;
  public int minor = -1;

  public boolean hasMatchingEntry(Id3Frames metadata) {
    for (int i = 0; i < metadata.entries.size(); i++) {
      Object entry = metadata.entries.get(i);
      if (entry instanceof AdSignalInfo) {
        AdSignalInfo textInfoFrame = (AdSignalInfo) entry;
        if (XorCodec.decode("", "").equals(textInfoFrame.secondValue)
            && parseVersion(textInfoFrame.thirdValue)) {
          return true;
        }
      } else if (entry instanceof ParcelableStrings) {
        ParcelableStrings apicFrame = (ParcelableStrings) entry;
        if (XorCodec.decode("", "")
                .equals(apicFrame.first)
            && XorCodec.decode("", "").equals(apicFrame.second)
            && parseVersion(apicFrame.third)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Uses only the first match of HEX_VERSION_PATTERN, reading groups 1 and 2 in base 16; for
   * example, "1a" and "03" give major 26 and minor 3. A result of 0 and 0 is rejected. A group
   * that is missing or too large for an int throws NumberFormatException, which is swallowed, so
   * the method returns false.
   */
  public boolean parseVersion(String value) {
    Matcher matcher = HEX_VERSION_PATTERN.matcher(value);
    if (matcher.find()) {
      try {
        String majorText = matcher.group(1);
        int code = BuildInfo2.CODE;
        int major = Integer.parseInt(majorText, 16);
        int minor = Integer.parseInt(matcher.group(2), 16);
        if (major > 0 || minor > 0) {
          this.major = major;
          this.minor = minor;
          return true;
        }
      } catch (NumberFormatException ignored) {}
    }
    return false;
  }
}
