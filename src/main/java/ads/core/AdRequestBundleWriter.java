/*
 * Fills a request Bundle handed to onResult. The top level gets the token, a fixed true value, a
 * string read from Flags.requestStringFlag, and width, height and flags. A nested Bundle, reused
 * if present, gets the view-check setting and the cookie, location and storage booleans; a Bundle
 * nested inside that gets three fixed decoded strings. Every key comes from StringDecoder.
 */
package ads.core;

import android.os.Bundle;

import ads.strings.StringDecoder;

public final class AdRequestBundleWriter implements ValueCallback2
{
    public final boolean allowCookies;
    public final boolean allowLocation;
    public final String token;
    public final boolean allowStorage;
    public final int width;
    public final int height;
    public final int flags;

    public AdRequestBundleWriter(final boolean allowCookies, final boolean allowLocation, final String token, final boolean allowStorage, final int width, final int height, final int flags) {
        this.allowCookies = allowCookies;
        this.allowLocation = allowLocation;
        this.token = token;
        this.allowStorage = allowStorage;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final void onResult(Object o) {
        final Bundle bundle = (Bundle)o;
        final String tokenKey = StringDecoder.decode("", "");
        final String token = this.token;
        bundle.putString(tokenKey, token);
        bundle.putBoolean(StringDecoder.decode("", ""), true);
        final Flag<String> flag = Flags.requestStringFlag;
        final String flagKey = StringDecoder.decode("", "");
        final String flagValue = FlagProvider.instance.flagReader.get(flag);
        bundle.putString(flagKey, flagValue);
        bundle.putInt(StringDecoder.decode("", ""), this.width);
        bundle.putInt(StringDecoder.decode("", ""), this.height);
        bundle.putInt(StringDecoder.decode("", ""), this.flags);
        // Reusing an existing nested Bundle keeps entries other code put there; only the keys
        // written below are replaced.
        o = bundle.getBundle(StringDecoder.decode("", ""));
        Bundle bundle2;
        if (o == null) {
            bundle2 = new Bundle();
        }
        else {
            bundle2 = (Bundle)o;
        }
        // The cast unboxes the setting's value, so a null value would throw NullPointerException.
        bundle2.putBoolean(StringDecoder.decode("", ""), (boolean)PlayerSettings.ENABLE_VIEW_CHECK.get());
        bundle2.putBoolean(StringDecoder.decode("", ""), this.allowCookies);
        bundle2.putBoolean(StringDecoder.decode("", ""), this.allowLocation);
        bundle2.putBoolean(StringDecoder.decode("", ""), this.allowStorage);
        // Needed when the Bundle was just created, since it is attached to the parent only here;
        // on reuse it replaces the entry with the same object.
        bundle.putBundle(StringDecoder.decode("", ""), bundle2);
        o = bundle2.getBundle(StringDecoder.decode("", ""));
        Bundle bundle3;
        if (o == null) {
            bundle3 = new Bundle();
        }
        else {
            bundle3 = (Bundle)o;
        }
        bundle3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        bundle3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        bundle3.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Attaches the innermost Bundle last, after its three strings are set.
        bundle2.putBundle(StringDecoder.decode("", ""), bundle3);
    }
}
