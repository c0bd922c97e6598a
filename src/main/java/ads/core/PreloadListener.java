/*
 * Immutable record of one video preload. It binds the requesting control, the preloader, the URL
 * and its alternatives, and builds a cancel handle at construction.
 */
package ads.core;

/**
 * One video preload that an ad asked for, kept in the SDK's list while it runs: the media control (the
 * ad's web view) that asked, the preloader doing the work, the URL and the alternatives to load it from.
 * Cancelling it stops the preloader.
 */
public final class PreloadListener {
    public final MediaPlayerControl control;
    public final com.google.android.gms.internal.ads.OOu3007800Oo8_2 callback;
    public final String group;
    public final String[] value;
    public final Cancellable task;

    public PreloadListener(MediaPlayerControl control, com.google.android.gms.internal.ads.OOu3007800Oo8_2 preloader,
            String url, String[] alternatives) {
        this.control = control;
        this.callback = preloader;
        this.group = url;
        this.value = alternatives;
        // Method reference bound to this preloader: cancel calls its 〇00oOOo method, so cancelling
        // needs no other reference.
        this.task = preloader::〇00oOOo;
    }

    /** Stops a running preload. */
    public interface Cancellable {
        void cancel();
    }
}
