/*
 * Collects media-format fields in public mutable fields that readers set one at a time; the copy
 * constructor seeds them from a finished SampleFormat so only the fields that differ need setting.
 * Numeric fields start at -1, pixelRatio at 1 and subsampleOffsetUs at Long.MAX_VALUE, while
 * delay, padding, rank, the times, cryptoType and flags start at 0.
 */
package ads.core;

import java.util.List;

/** The fields of a media format while a reader fills them in; {@link SampleFormat} is the finished format. */
public final class FormatBuilder {
    public String id;
    public String label;
    public String language;
    public String codecs;
    public String sampleMimeType;
    /** The sample MIME type under the name some readers give it. */
    public String mimeType;
    public String typeName;
    public int bitrate = -1;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public int width = -1;
    public int height = -1;
    public float pixelRatio = 1f;
    public int maxInputSize = -1;
    public int maxFrameSize = -1;
    public int bufferSize = -1;
    /** Codec initialisation data, under the three names the readers use. */
    public List<byte[]> initializationData;
    public List<byte[]> initData;
    public List<byte[]> payloads;
    public int sampleRate = -1;
    public int channelCount = -1;
    public int pcmEncoding = -1;
    /** The PCM encoding under the name some readers give it. */
    public int encoding = -1;
    public int delay;
    public int padding;
    public int rank;
    public int startTime;
    public int endTime;
    public Object metadata;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int cryptoType;
    public int flags;
    public com.google.android.gms.internal.ads.u3007O00_2 drmInitData;

    public FormatBuilder() {
    }

    /** A builder holding the fields of {@code format}, to change some of them. */
    public FormatBuilder(SampleFormat format) {
        id = format.id;
        label = format.label;
        language = format.language;
        codecs = format.codecs;
        sampleMimeType = format.sampleMimeType;
        typeName = format.typeName;
        bitrate = format.bitrate;
        averageBitrate = format.averageBitrate;
        peakBitrate = format.peakBitrate;
        width = format.width;
        height = format.height;
        pixelRatio = format.pixelRatio;
        maxInputSize = format.maxInputSize;
        maxFrameSize = format.maxFrameSize;
        bufferSize = format.bufferSize;
        // Assigns the format's list itself, so changing its contents changes the format's list
        // too.
        initializationData = format.initializationData;
        sampleRate = format.sampleRate;
        channelCount = format.channelCount;
        // The format's encoding lands in pcmEncoding; the alias fields mimeType, encoding,
        // initData and payloads are not filled and keep their defaults.
        pcmEncoding = format.encoding;
        delay = format.delay;
        padding = format.padding;
        rank = format.rank;
        startTime = format.startTime;
        endTime = format.endTime;
        metadata = format.metadata;
        subsampleOffsetUs = format.subsampleOffsetUs;
        cryptoType = format.cryptoType;
        flags = format.flags;
        drmInitData = format.drmInitData;
    }
}
