/*
 * An immutable bundle of three references built together and read by field; nothing here checks
 * them or copies the name or context.
 */
package ads.core;

import android.content.Context;

// A request for custom-format native ads: who is told of each ad, the format's name and the context.
public final class PendingRequest {
    public final SessionManager manager;
    public final String name;
    public final Context context;

    public PendingRequest(SessionManager manager, String name, Context context) {
        this.manager = manager;
        this.name = name;
        this.context = context;
    }
}
