/*
 * Abstract source of an Android Context plus a registry provider that may be null.
 */
package app.flags;

import android.content.Context;

import javax.annotation.Nullable;

public abstract class ContextProvider {
    public abstract Context getContext();

    @Nullable
    public abstract Provider2 getRegistry();
}
