/*
 * Stores three references given at construction and never changes them; it does no work itself and
 * leaves any use of the view, settings or callback to the code that holds it.
 */
package ads.core;

import android.view.View;

/**
 * The module of a banner ad's component: the view it renders into, the ad's web view and the
 * callback told when the ad has loaded, as the adapter's graph ({@link IxroLinAdapter}) reads them.
 */
public final class ComponentContext {
    public final View view;
    public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adSettings;
    public final LoadCallback2 adConfiguration;

    public ComponentContext(View view, com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adSettings,
            LoadCallback2 adConfiguration) {
        this.view = view;
        this.adSettings = adSettings;
        this.adConfiguration = adConfiguration;
    }
}
