package app.core;

/** Supplies the images of an animation that its assets don't hold. */
public interface ImageLoader {
}
