/*
 * Holds the three AdChoices values given at construction and serves two of them through
 * AdChoicesInfo; local code reads gravity straight from the field.
 */
package ads.core;

import android.os.Binder;
import android.os.IBinder;

import java.util.List;

/**
 * The AdChoices content of a native ad as this process holds it: its text, its images and the
 * corner it goes to (the gravity OverlayController.addRules takes). Remote callers see it as an
 * {@link AdChoicesInfo}.
 */
public final class AdChoicesContent extends Binder implements AdChoicesInfo {
    public final String text;
    public final List<NativeImageInterface> images;
    public final int gravity;

    public AdChoicesContent(String text, List<NativeImageInterface> images, int gravity) {
        this.text = text;
        this.images = images;
        this.gravity = gravity;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public List<NativeImageInterface> getList() {
        return images;
    }

    @Override
    public IBinder asBinder() {
        // Being a Binder itself, the object is its own binder, so it can be written to a parcel as
        // it is.
        return this;
    }
}
