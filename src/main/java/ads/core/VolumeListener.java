package ads.core;

/** The player side that a {@link VolumeMonitor} tells of stream type and volume changes. */
public interface VolumeListener {
}
