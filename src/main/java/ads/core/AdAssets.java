package ads.core;

/** The assets of a loaded ad as the app sees them. */
public abstract class AdAssets {
    /** An asset of a native ad. */
    public abstract static class NativeAsset {
        /** An image of a native ad: the SDK's holder ({@link RemoteImageHolder}) gives its drawable. */
        public abstract static class ImageAsset {
        }
    }
}
