/*
 * Callback for an event carrying two strings, a Bundle and a long time.
 */
package app.upload;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String first, String second, Bundle bundle, long time);
}
