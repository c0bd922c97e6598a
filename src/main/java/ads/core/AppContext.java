/*
 * A single shared holder whose context stays null until some code assigns it.
 */
package ads.core;

import android.content.Context;

// Holds the application context that the measurement session code reads once it is set up.
public final class AppContext {
    public static final AppContext holder = new AppContext();

    public Context context;
}
