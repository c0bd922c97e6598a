/*
 * Two accessors that supply the current Activity and a Context.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;

public interface ActivityContextProvider {
    Activity getActivity();
    Context getContext();
}
