// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads SDK, not served): the
// frame where a native ad's main image or video goes. It keeps the media content it is given and the
// scale type of the image it shows; the native ad view hands it to the SDK's native ad view delegate.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.signal.Marker;

/**
 * setMediaContent only keeps the content, while the SDK's MediaView also shows that content's
 * image or video, which nothing here does.
 */
public class MediaView extends FrameLayout {
    private final ImageView image;
    private Marker mediaContent;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMediaContent(Marker mediaContent) {
        this.mediaContent = mediaContent;
    }

    public Marker getMediaContent() {
        return mediaContent;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }

    public ImageView.ScaleType getImageScaleType() {
        return image.getScaleType();
    }
}
