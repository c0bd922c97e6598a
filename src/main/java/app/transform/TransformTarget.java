package app.transform;

// What ads.overlay.TransformHelper applies a transform to.
public interface TransformTarget {
}
