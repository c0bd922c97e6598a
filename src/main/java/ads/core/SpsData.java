/*
 * Holds, immutably, the sequence parameter set values the readers need: profile, constraint flags,
 * level, id, dimensions and pixel aspect ratio.
 */
package ads.core;

/** Fields of an H.264 sequence parameter set (ITU-T H.264 7.3.2.1) that the readers use. */
public final class SpsData {
    public final int profileIdc;
    public final int constraintFlags;
    public final int levelIdc;
    public final int id;
    public final int width;
    public final int height;
    /**
     * The width-to-height ratio of one pixel, kept apart from width and height.
     */
    public final float pixelWidthHeightRatio;

    public SpsData(int profileIdc, int constraintFlags, int levelIdc, int id, int width, int height, float pixelWidthHeightRatio) {
        this.profileIdc = profileIdc;
        this.constraintFlags = constraintFlags;
        this.levelIdc = levelIdc;
        this.id = id;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
