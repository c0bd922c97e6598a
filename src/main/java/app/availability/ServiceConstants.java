/*
 * PlayServicesUtil subclass adding a zero defaultValue; its static block only makes decode calls.
 */
package app.availability;

import app.strings.XorCodec;

public final class ServiceConstants extends PlayServicesUtil{

    public static final int defaultValue = 0;

    static {
        XorCodec.decode("", "");
        XorCodec.decode("", "");
        XorCodec.decode("", "");
    }
}
