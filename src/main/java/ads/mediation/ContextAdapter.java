/*
 * Lets an adapter be handed a new Context after it has been created.
 */
package ads.mediation;

import android.content.Context;

/**
 * An adapter that wants to know when the ad's context changes.
 */
public interface ContextAdapter {
    void setContext(Context context);
}
