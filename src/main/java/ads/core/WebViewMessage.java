/*
 * A generated message with an empty field list. The static block registers the default instance
 * with GeneratedMessage, and dynamicMethod answers the runtime's numbered requests.
 */
package ads.core;

import app.strings.XorCodec;

/** The web view message of a signal report; it carries no fields of its own. */
public final class WebViewMessage extends GeneratedMessage<WebViewMessage, WebViewBuilder> implements MessageLite {
    private static final WebViewMessage DEFAULT_INSTANCE = new WebViewMessage();

    static {
        GeneratedMessage.registerDefaultInstance(WebViewMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The request code is shifted down by one before the switch. Code 2, which becomes case 1,
        // and any code above 6 fall through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The message info pairs the shared default instance with a decoded string and an
                // empty object array, which matches the message having no fields.
                return new MessageInfo(DEFAULT_INSTANCE, XorCodec.decode("", ""), new Object[0]);
            case 3:
                return new WebViewMessage();
            case 4:
                return new WebViewBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static WebViewMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
