package view.geometry;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public class ViewMatrixUtils {

    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    /**
     * Pre-concatenates onto {@code matrix} the offsets, parent scrolls and own matrices of
     * {@code view} and its ancestors below {@code target}.
     */
    public static void applyParentTransform(ViewParent target, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View && parent != target) {
            final View vp = (View) parent;
            applyParentTransform(target, vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

}
