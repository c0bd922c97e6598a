package ads.core;

/** Tells a {@link DisplayRequest} of the default display, and stops doing so when finished. */
public interface DisplayHelper {
    void onResult(DisplayRequest request);

    void onFinished();
}
