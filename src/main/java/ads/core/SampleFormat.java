/*
 * Copies a FormatBuilder's values once, resolving a few fields from alternatives, and then
 * compares formats by value. equals checks the initialization byte arrays by content before the
 * numbers and strings. hashCode uses a subset of the fields that equals also compares, so equal
 * formats always hash alike.
 */
package ads.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** The format of a media track's samples, made from a {@link FormatBuilder}; equal when all fields are. */
public final class SampleFormat {
    public final String id;
    public final String label;
    public final String language;
    public final String codecs;
    public final String sampleMimeType;
    /** The same as {@link #sampleMimeType}. */
    public final String mimeType;
    public final String typeName;
    public final int bitrate;
    public final int averageBitrate;
    public final int peakBitrate;
    public final int width;
    public final int height;
    public final float pixelRatio;
    public final int maxInputSize;
    public final int maxFrameSize;
    public final int bufferSize;
    /**
     * Never null: the constructor puts an empty list in place of a missing one.
     */
    public final List<byte[]> initializationData;
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    public final int delay;
    public final int padding;
    public final int rank;
    public final int startTime;
    public final int endTime;
    public final Object metadata;
    public final long subsampleOffsetUs;
    public final int cryptoType;
    public final int flags;
    public final com.google.android.gms.internal.ads.u3007O00_2 drmInitData;

    /**
     * Builder values are read once; later changes to the builder's scalar fields don't reach this
     * format.
     */
    public SampleFormat(FormatBuilder builder) {
        id = builder.id;
        label = builder.label;
        language = builder.language;
        codecs = builder.codecs;
        // The builder's sampleMimeType wins. Its mimeType is used only when that is null, and
        // mimeType below then gets the same value.
        sampleMimeType = builder.sampleMimeType != null ? builder.sampleMimeType : builder.mimeType;
        mimeType = sampleMimeType;
        typeName = builder.typeName;
        bitrate = builder.bitrate;
        averageBitrate = builder.averageBitrate;
        peakBitrate = builder.peakBitrate;
        width = builder.width;
        height = builder.height;
        pixelRatio = builder.pixelRatio;
        maxInputSize = builder.maxInputSize;
        maxFrameSize = builder.maxFrameSize;
        bufferSize = builder.bufferSize;
        // Takes the first non-null of initializationData, initData and payloads; the chosen list
        // is kept by reference, not copied.
        List<byte[]> data = builder.initializationData != null ? builder.initializationData
                : builder.initData != null ? builder.initData : builder.payloads;
        initializationData = data == null ? Collections.emptyList() : data;
        sampleRate = builder.sampleRate;
        channelCount = builder.channelCount;
        // A pcmEncoding of -1 falls back: pcmEncoding 2 gives 2, while -1 with encoding 5 gives 5.
        encoding = builder.pcmEncoding != -1 ? builder.pcmEncoding : builder.encoding;
        delay = builder.delay;
        padding = builder.padding;
        rank = builder.rank;
        startTime = builder.startTime;
        endTime = builder.endTime;
        metadata = builder.metadata;
        subsampleOffsetUs = builder.subsampleOffsetUs;
        cryptoType = builder.cryptoType;
        flags = builder.flags;
        drmInitData = builder.drmInitData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleFormat)) {
            return false;
        }
        SampleFormat that = (SampleFormat) other;
        // Checking the sizes first keeps get(i) in range for both lists in the loop.
        if (initializationData.size() != that.initializationData.size()) {
            return false;
        }
        for (int i = 0; i < initializationData.size(); i++) {
            // Arrays.equals compares the bytes, so two formats holding separate but equal arrays
            // are equal.
            if (!Arrays.equals(initializationData.get(i), that.initializationData.get(i))) {
                return false;
            }
        }
        // Float.compare treats NaN ratios as equal and tells 0.0 from -0.0. flags and mimeType are
        // not compared; mimeType always matches sampleMimeType.
        return bitrate == that.bitrate && averageBitrate == that.averageBitrate && peakBitrate == that.peakBitrate
                && width == that.width && height == that.height && Float.compare(pixelRatio, that.pixelRatio) == 0
                && maxInputSize == that.maxInputSize && maxFrameSize == that.maxFrameSize
                && bufferSize == that.bufferSize && sampleRate == that.sampleRate
                && channelCount == that.channelCount && encoding == that.encoding && delay == that.delay
                && padding == that.padding && rank == that.rank && startTime == that.startTime
                && endTime == that.endTime && subsampleOffsetUs == that.subsampleOffsetUs
                && cryptoType == that.cryptoType && Objects.equals(id, that.id) && Objects.equals(label, that.label)
                && Objects.equals(language, that.language) && Objects.equals(codecs, that.codecs)
                && Objects.equals(sampleMimeType, that.sampleMimeType) && Objects.equals(typeName, that.typeName)
                && Objects.equals(metadata, that.metadata) && Objects.equals(drmInitData, that.drmInitData);
    }

    @Override
    public int hashCode() {
        // Every field hashed here is also compared in equals, so equal formats give equal hashes;
        // leaving fields out only makes collisions more likely.
        return Objects.hash(id, label, language, codecs, sampleMimeType, typeName, bitrate, width, height,
                sampleRate, channelCount, encoding, subsampleOffsetUs, cryptoType);
    }
}
