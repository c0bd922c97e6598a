/*
 * Reads tagged descriptors from a ByteReader and forwards matching entries to track outputs. Small
 * helpers for range checks, Bundle access and closing sit alongside. parseBoxes reads each tag and
 * size with readDescriptorSize, checks tag 4 headers, and calls parseEntry, which replays the
 * entry bytes to each output. The shared reader position links these steps.
 */
package app.metadata;

import app.errors.SizeOverflowException;

import ads.core.ByteReader;
import ads.core.TrackOutputSink;

import app.strings.XorCodec;
import app.support.util.ThrowableUtils;

import android.os.Bundle;
import android.util.Log;

import java.io.Closeable;

public class ParserUtils {
    public static void checkIntRange(long value) {
        // Accepts 0 to Integer.MAX_VALUE inclusive; a negative value or 2^31 throws.
        if (value < 0 || value > 2147483647L) {
            throw new SizeOverflowException(value);
        }
    }

    /**
     * Any value that is neither Double nor Long is stored as its toString text, so a null value
     * throws.
     */
    public static void putTypedValue(Bundle metadata, Object value) {
        if (value instanceof Double) {
            metadata.putDouble(XorCodec.decode("", ""), ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            metadata.putLong(XorCodec.decode("", ""), ((Long) value).longValue());
        } else {
            metadata.putString(XorCodec.decode("", ""), value.toString());
        }
    }

    // Each 255 byte adds to the value and continues into the next byte
    public static int readDescriptorSize(ByteReader data) {
        int size = 0;
        while (data.bytesLeft() != 0) {
            int currentByte = data.readUnsignedByte();
            // Example: bytes 255, 255, 10 give 520. Running out of bytes right after a 255 returns
            // -1.
            size += currentByte;
            if (currentByte != 255) {
                return size;
            }
        }
        return -1;
    }

    public static Object getTypedOrDefault(Bundle data, String key, Class<?> cls, Object defaultValue) {
        // A missing key returns defaultValue, but a value of an incompatible class throws instead
        // of falling back.
        Object value = data.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (cls.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format(XorCodec.decode("", ""), key, cls.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    public static final void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                // A close failure is attached to cause as suppressed, so the original error stays
                // primary.
                try {
                    closeable.close();
                } catch (Throwable th) {
                    ThrowableUtils.addSuppressed(cause, th);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave through the unchecked rethrow, so the method needs no
            // throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public static void parseBoxes(long timeUs, ByteReader data, TrackOutputSink[] outputs) {
        while (true) {
            // A tag and a size need at least one byte each, so one byte or fewer ends parsing.
            if (data.bytesLeft() <= 1) {
                return;
            }
            int descriptorTag = readDescriptorSize(data);
            int descriptorSize = readDescriptorSize(data);
            // When the size is -1 or exceeds the remaining bytes, endPosition becomes the limit
            // below, so the loop ends after this pass.
            int endPosition = data.getPosition() + descriptorSize;
            if (descriptorSize == -1 || descriptorSize > data.bytesLeft()) {
                Log.w(XorCodec.decode("", ""), XorCodec.decode("", ""));
                endPosition = data.limit();
            } else if (descriptorTag == 4 && descriptorSize >= 8) {
                int countryCode = data.readUnsignedByte();
                int providerCode = data.readUnsignedShort();
                int userIdentifier = 0;
                if (providerCode == 49) {
                    userIdentifier = data.readInt();
                }
                int userDataTypeCode = data.readUnsignedByte();
                if (providerCode == 47) {
                    data.skip(1);
                }
                // Support requires fixed country, provider and data-type values, plus a fixed
                // identifier when the provider is 49.
                boolean messageIsSupportedType = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    messageIsSupportedType &= userIdentifier == 1195456820;
                }
                if (messageIsSupportedType) {
                    parseEntry(timeUs, data, outputs);
                }
            }
            data.setPosition(endPosition);
        }
    }

    public static void parseEntry(long timeUs, ByteReader data, TrackOutputSink[] outputs) {
        int entryHeader = data.readUnsignedByte();
        if ((entryHeader & 64) == 0) {
            return;
        }
        data.skip(1);
        // Three bytes per counted unit: low bits of 5 give 15 bytes.
        int entryCount = (entryHeader & 31) * 3;
        int startPosition = data.getPosition();
        for (TrackOutputSink output : outputs) {
            // Rewinding lets every output read the same bytes; parseBoxes later moves past the
            // descriptor.
            data.setPosition(startPosition);
            output.consumeData(data, entryCount);
            // When timeUs equals Long.MIN_VALUE + 1, the data is consumed but no sample is
            // written.
            if (timeUs != -9223372036854775807L) {
                output.outputSample(timeUs, 1, entryCount, 0, null);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
