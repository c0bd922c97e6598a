/*
 * Pairs the two request values in public final fields that the constructor sets once and nothing
 * changes afterwards.
 */
package config;

import android.content.Context;

/** What a custom-format native ad was requested with: the format's name and the requesting context. */
public final class SessionConfig {
    public final String name;
    public final Context context;

    public SessionConfig(String name, Context context) {
        this.name = name;
        this.context = context;
    }
}
