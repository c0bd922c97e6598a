/*
 * IOException that keeps the given throwable as its cause and builds a message from two decoded
 * strings, the cause's simple class name and its message. A null message appears as the text null.
 */
package ads.core;

import java.io.IOException;

public final class SignalException2 extends IOException
{
    public SignalException2(final Throwable obj) {
        super(new StringBuilder(13 + obj.getClass().getSimpleName().length() + String.valueOf(obj.getMessage()).length()).append(StringTable.StringDecoder.decode("", "")).append(obj.getClass().getSimpleName()).append(StringTable.StringDecoder.decode("", "")).append(obj.getMessage()).toString(), obj);
    }
}
