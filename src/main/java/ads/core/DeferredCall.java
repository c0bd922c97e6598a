/*
 * Holds two strings and a kind code, then passes the pair to a callback whose expected type
 * depends on that kind. The create factory checks both strings and builds an instance of kind 2.
 * onEvent later casts its argument according to that kind.
 */
package ads.core;

import android.text.TextUtils;

import ads.strings.StringDecoder;

public final class DeferredCall implements Listener, ResultCallback7 {
    public final String passback;
    public final String clickUrl;
    public final int kind;

    /**
     * mode is stored as kind, which onEvent later reads to choose the callback type.
     */
    public DeferredCall(String passback, String clickUrl, int mode) {
        this.kind = mode;
        switch (mode) {
            case 1:
                this.passback = passback;
                this.clickUrl = clickUrl;
                break;
            case 2:
                this.passback = passback;
                this.clickUrl = clickUrl;
                break;
            default:
                this.passback = passback;
                this.clickUrl = clickUrl;
                break;
        }
    }

    /**
     * TextUtils.isEmpty rejects both null and empty strings. passback is checked first, so when
     * both are empty the passback message is the one thrown.
     */
    public static DeferredCall create(String passback, String clickUrl) {
        final String passbackMessage = StringDecoder.decode("", "");
        if (TextUtils.isEmpty(passback)) {
            throw new IllegalArgumentException(passbackMessage);
        }

        final String clickUrlMessage = StringDecoder.decode("", "");
        if (TextUtils.isEmpty(clickUrl)) {
            throw new IllegalArgumentException(clickUrlMessage);
        }

        return new DeferredCall(passback, clickUrl, 2);
    }

    @Override
    public void onEvent(Object callback) {
        // Kind 0 casts the callback to EventListener. Any other kind, including the 2 that create
        // uses, casts it to StringPairHandler, so passing the other type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                String first = this.passback;
                String second = this.clickUrl;
                ((EventListener) callback).onEvent(first, second);
                return;
            }
            default: {
                String first = this.passback;
                String second = this.clickUrl;
                ((StringPairHandler) callback).handle(first, second);
                return;
            }
        }
    }
}
