package ads.core;

/** A renderer that the device-orientation listener of a 360° video belongs to. */
public interface FrameCallback {
}
