/*
 * A mutable holder that is reused across getWindow calls. set overwrites the main fields, clears
 * placeholder and returns this for chaining.
 */
package ads.core;

/** The state of one window of a {@link Timeline}, filled in by {@link Timeline#getWindow}. */
public final class WindowHolder {
  /** The uid of the only window of a single-window timeline. */
  public static final Object DEFAULT = new Object();
  /** The uid given to a window whose real uid is not known yet. */
  public static final Object PLACEHOLDER = new Object();

  /**
   * DEFAULT and PLACEHOLDER are bare Objects, so only identity tells them apart; a new holder
   * starts as DEFAULT.
   */
  public Object uid = DEFAULT;
  public MediaKey mediaKey;
  public boolean isSeekable;
  public boolean isDynamic;
  public SentinelLong liveConfiguration;
  public long durationUs;
  /**
   * Only set() changes this field here, always to false. Any other value has to be written
   * directly.
   */
  public boolean placeholder;

  public WindowHolder set(Object uid, MediaKey mediaKey, boolean isSeekable, boolean isDynamic,
      SentinelLong liveConfiguration, long durationUs) {
    this.uid = uid;
    this.mediaKey = mediaKey;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.liveConfiguration = liveConfiguration;
    this.durationUs = durationUs;
    this.placeholder = false;
    return this;
  }

  /** Whether the window is live, i.e. it has a live configuration. */
  public boolean isDynamic() {
    return liveConfiguration != null;
  }
}
