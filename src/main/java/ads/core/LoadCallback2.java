/*
 * Reports whether a load succeeded, with a context and task, and may throw ConfigException.
 */
package ads.core;

import android.content.Context;

public interface LoadCallback2 {
    void onLoaded(boolean success, Context context, TimedFutureTask executor) throws ConfigException;
}
