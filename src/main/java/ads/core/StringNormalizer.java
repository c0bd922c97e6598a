/*
 * Static lookups by exact string match; isVideoType returns true only for the audio types listed,
 * never for a video type.
 */
package ads.core;

/** MIME type helpers of the media readers. */
public final class StringNormalizer {
    private StringNormalizer() {
    }

    /** The usual name of a MIME type that also goes by another name; other types stay as given. */
    public static String normalize(String mimeType) {
        // A null type comes back as null; switching on null would throw.
        if (mimeType == null) {
            return null;
        }
        // Example: "audio/x-wav" becomes "audio/wav", while "video/mp4" comes back unchanged.
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }

    /**
     * Whether every sample of a stream of this type can be decoded on its own (true of most audio
     * types), so that no sample needs to wait for a key frame.
     */
    public static boolean isVideoType(String mimeType, String codecs) {
        if (mimeType == null) {
            return false;
        }
        // Matching is exact, so an alias such as "audio/mp3" returns false unless normalized
        // first.
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/raw":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
            case "audio/flac":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
                return true;
            // Example: codecs "mp4a.40.2" or null gives true, "mp4a.40.42" gives false.
            case "audio/mp4a-latm":
                // Extended HE-AAC (object type 42) has samples that depend on others.
                return codecs == null || !codecs.startsWith("mp4a.40.42");
            default:
                return false;
        }
    }
}
