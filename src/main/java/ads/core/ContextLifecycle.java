/*
 * Declares three lifecycle callbacks that each take a Context: initialize, start and release.
 */
package ads.core;

import android.content.Context;

public interface ContextLifecycle {


    public void initialize(Context context);


    public void start(Context context);


    public void release(Context context);
}
