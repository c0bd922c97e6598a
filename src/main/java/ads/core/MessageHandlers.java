/*
 * Holds one shared default handler constant, taken from ClickUrlHelper, and has no public
 * constructor.
 */
package ads.core;

/** The web-view message handlers a web-view ad's page gets by default (one table with {@link ClickUrlHelper}'s). */
public final class MessageHandlers {
    public static final ActionHandler<com.google.android.gms.internal.ads.Oo8Ou3007u3007_2> defaultHandler = ClickUrlHelper.defaultUrlHandler;

    private MessageHandlers() {
    }
}
