/*
 * Both constructors fill one field, and get picks between them by instanceof on each call.
 */
package ads.core;

import android.view.View;

// Supplies the view that an ad component renders into.
public final class ViewHolderProvider implements TypedCallback<View> {
    public final Object holder;

    public ViewHolderProvider(AdViewHolder holder) {
        this.holder = holder;
    }

    public ViewHolderProvider(TaskWrapper2 holder) {
        this.holder = holder;
    }

    @Override
    public final View get() {
        if (this.holder instanceof AdViewHolder) {
            return ((AdViewHolder) this.holder).view;
        }
        // Anything that is not an AdViewHolder is taken as a TaskWrapper2 whose target must be a
        // View, or the cast throws.
        return (View) ((TaskWrapper2) this.holder).target;
    }
}
