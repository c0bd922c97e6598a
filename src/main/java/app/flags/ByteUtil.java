/*
 * Holds shared byte and charset constants, small hash helpers and a message merge routine: assign
 * copies a second message into a builder taken from the first one's factory and returns the partly
 * built result.
 */
package app.flags;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

import app.strings.Strings;

public final class ByteUtil {
    public static final byte[] EMPTY_BYTES;
    public static final Charset charset;

    static {
        Charset.forName(Strings.XorCodec.decode("", ""));
        charset = Charset.forName(Strings.XorCodec.decode("", ""));
        Charset.forName(Strings.XorCodec.decode("", ""));
        byte[] bArr = new byte[0];
        EMPTY_BYTES = bArr;
        ByteBuffer.wrap(bArr);
    }

    public static Object assign(Object obj, Object obj2) {
        CloneableMarker factory = ((MessageView) obj).getFactory();
        MessageView messageView = (MessageView) obj2;
        AbstractMessageBuilder2 messageBuilder = (AbstractMessageBuilder2) factory;
        Objects.requireNonNull(messageBuilder);
        AbstractMessageBuilder builder = (AbstractMessageBuilder) messageBuilder;
        // A source message whose class differs from the builder's default instance is rejected
        // before anything is merged.
        if (!builder.defaultInstance.getClass().isInstance(messageView)) {
            throw new IllegalArgumentException(Strings.XorCodec.decode("", ""));
        }
        builder.mergeFrom((GeneratedMessageLite) messageView);
        return builder.buildPartial();
    }

    public static int hashBoolean(boolean z) {
        // These are the same values as Boolean.hashCode: 1231 for true and 1237 for false.
        return z ? 1231 : 1237;
    }

    public static int hashLong(long j) {
        // The high 32 bits are folded into the low 32, as Long.hashCode does. For 1L << 32 this is
        // 0x100000000 ^ 1, which truncates to 1.
        return (int) (j ^ (j >>> 32));
    }
}
