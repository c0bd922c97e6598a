/*
 * An EncodingException subtype whose message comes from XorCodec.decode.
 */
package app.flags;

import app.strings.XorCodec;

public final class DefaultKey
        extends EncodingException
{

    public DefaultKey()
    {
        super(XorCodec.decode("", ""));
    }
}
