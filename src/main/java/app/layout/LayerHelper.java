package app.layout;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayerHelper extends androidx.constraintlayout.widget.u3007Ooo_2 {
    public boolean useElevation;
    public boolean useVisibility;

    @Override
    public void 〇O(ConstraintLayout constraintLayout) {
        Oo0(constraintLayout);
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        ViewParent parent = getParent();
        if (!(parent == null || !(parent instanceof ConstraintLayout))) {
            Oo0((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        ViewParent parent = getParent();
        if (!(parent == null || !(parent instanceof ConstraintLayout))) {
            Oo0((ConstraintLayout) parent);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if ((this.useVisibility || this.useElevation) && (getParent() instanceof ConstraintLayout)) {
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            int visibility = getVisibility();
            float elevation = getElevation();
            for (int i = 0; i < this.〇O8O00oo〇; i++) {
                View view = constraintLayout.〇o0〇o0(this.〇8〇0[i]);
                if (view != null) {
                    if (this.useVisibility) {
                        view.setVisibility(visibility);
                    }
                    if (this.useElevation && elevation > 0.0f) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    @Override
    public void 〇〇(AttributeSet attributeSet) {
        super.〇〇(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.LAYER_ATTRS);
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
