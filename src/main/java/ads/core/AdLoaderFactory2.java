/*
 * Abstract AppOpenAdLoader of AdViewEntry; subclasses build an AbstractSignalTask from a source
 * and holder.
 */
package ads.core;

import com.google.android.gms.internal.ads.Ou30070880_2;

public abstract class AdLoaderFactory2 implements AppOpenAdLoader<AdViewEntry> {
    public abstract AbstractSignalTask createLoader(final Ou30070880_2 source, final AdViewHolder context);
}
