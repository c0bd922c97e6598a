/*
 * Holds the parsed attribution values unchanged after construction; every field is final and set
 * once from the constructor's arguments.
 */
package ads.core;

import java.util.List;

/**
 * What a native ad's attribution (ad badge) shows, as read from the response's JSON by
 * {@link JsonConfigMapper}: its text, its images, colours and text size (null when the response sets
 * none), how long its animation runs, the most images to show, and whether the app may draw it itself.
 */
public final class AttributionInfo {
    public final String text;
    public final List images;
    /**
     * The three Integer fields use null for an unset value, unlike the int fields, which always
     * carry one.
     */
    public final Integer backgroundColor;
    public final Integer textColor;
    public final Integer textSize;
    public final int animationMillis;
    public final int maxImages;
    public final boolean allowCustomRendering;

    public AttributionInfo(String text, List images, Integer backgroundColor, Integer textColor, Integer textSize,
            int animationMillis, int maxImages, boolean allowCustomRendering) {
        this.text = text;
        // The list is stored as given, not copied, so changes to the caller's list show here.
        this.images = images;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.animationMillis = animationMillis;
        this.maxImages = maxImages;
        this.allowCustomRendering = allowCustomRendering;
    }
}
