/*
 * Immutable width, height and mode, with a ratio computed from mode and height unless BuildInfo2
 * treats the mode as passthrough, in which case ratio is -1.
 */
package ads.core;

import strings.StringDecoder;

public final class DimensionSpec {

  /**
   * Shared sentinel whose width, height and mode are all -1.
   */
  public static final DimensionSpec UNSPECIFIED = new DimensionSpec(-1, -1, -1);

  public final int width;
  public final int height;
  public final int mode;
  public final int ratio;

  public DimensionSpec(int width, int height, int mode) {
    this.width = width;
    this.height = height;
    this.mode = mode;
    this.ratio = !BuildInfo2.isPassthroughEncoding(mode) ? BuildInfo2.computeFrameSize(mode, height) : -1;
  }

  @Override
  public final String toString() {
    final int w = width;
    final int h = height;
    final int m = mode;
    return new StringBuilder(83)
        .append(StringDecoder.decode("", ""))
        .append(w)
        .append(StringDecoder.decode("", ""))
        .append(h)
        .append(StringDecoder.decode("", ""))
        .append(m)
        .append(']')
        .toString();
  }
}
