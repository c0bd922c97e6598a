/*
 * Base for constraint helpers that pass their own visibility and elevation on to the views they
 * reference. init records which of the two features the XML attributes asked for.
 * onAttachedToWindow applies them to each referenced view in the parent ConstraintLayout. Changes
 * to this helper's elevation or visibility, and each pre-layout pass, call applyLayoutFeatures on
 * the parent so that the layout can re-apply them.
 */
package app.layout;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayerHelper extends androidx.constraintlayout.widget.ConstraintHelper {
    public boolean useElevation;
    public boolean useVisibility;

    @Override
    public void updatePreLayout(ConstraintLayout constraintLayout) {
        applyLayoutFeatures(constraintLayout);
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        ViewParent parent = getParent();
        // Only a ConstraintLayout parent is updated; a detached helper or any other parent is left
        // alone.
        if (!(parent == null || !(parent instanceof ConstraintLayout))) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        ViewParent parent = getParent();
        if (!(parent == null || !(parent instanceof ConstraintLayout))) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Does nothing unless a feature was enabled in init and the parent is a ConstraintLayout.
        // mIds and mCount hold the referenced view ids.
        if ((this.useVisibility || this.useElevation) && (getParent() instanceof ConstraintLayout)) {
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            int visibility = getVisibility();
            float elevation = getElevation();
            for (int i = 0; i < this.mCount; i++) {
                View view = constraintLayout.getViewById(this.mIds[i]);
                if (view != null) {
                    if (this.useVisibility) {
                        view.setVisibility(visibility);
                    }
                    // Elevation is added to each view's existing translationZ, and only when
                    // positive, so views keep any offset they already had.
                    if (this.useElevation && elevation > 0.0f) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // Only the presence of styleable indices 6 and 22 is checked, not their values. The
        // TypedArray is recycled once the loop ends.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 6) {
                    this.useVisibility = true;
                } else if (index == 22) {
                    this.useElevation = true;
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    protected LayerHelper() {
        super(null);
    }
}
