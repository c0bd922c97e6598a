/*
 * Holds a sample-rate index and a bitrate index, both -1 until assigned, plus one shared compiled
 * pattern.
 */
package ads.core;

import app.strings.XorCodec;
import java.util.regex.Pattern;

public final class SyncInfo {

  public int sampleRateIndex;
  public int bitrateIndex;

  public static final Pattern PATTERN =
      Pattern.compile(XorCodec.decode("", ""));

  public SyncInfo() {
    // -1 marks each index as not yet set.
    this.sampleRateIndex = -1;
    this.bitrateIndex = -1;
  }

}
