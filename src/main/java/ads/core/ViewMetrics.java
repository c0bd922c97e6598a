/*
 * Mutable holder for a view's width, height and density; both constructors leave every field at
 * zero.
 */
package ads.core;

public final class ViewMetrics {
    public float density;
    public int height;
    public int width;

    public ViewMetrics() {
    }

    public ViewMetrics(app.support.util.ThrowableUtils throwableUtils) {
    }
}
