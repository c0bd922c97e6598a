/*
 * Records a flag, a type name, a version and a signature, and wraps a byte range in a ChunkKey
 * whose mode comes from the type name. Two recognised names give mode 1 and two others give mode
 * 2, while any other non-null name is logged as a warning and keeps mode 1.
 */
package ads.core;

import android.util.Log;
import app.strings.XorCodec;

public final class TaggedPayload {
    public final byte[] signature;
    public final String type;
    public final boolean enabled;
    public final int version;
    public final ChunkKey payload;

    public TaggedPayload(boolean enabled, String type, int version, byte[] sequences, int start,
            int end, byte[] signature) {
        int typeCode = 0;
        int mode = 1;
        // The condition passed is true when exactly one of two things holds: version is zero, or
        // signature is null.
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(version == 0 ^ signature == null);
        this.enabled = enabled;
        this.type = type;
        this.version = version;
        this.signature = signature;
        // A null type skips matching entirely and keeps mode 1.
        if (type != null) {
            // Matches on hashCode first, then confirms with equals because different strings can
            // share a hash; a failed confirmation maps to -1, the same as an unknown name.
            switch (type.hashCode()) {
                case 3046605:
                    if (type.equals(XorCodec.decode("", "")))
                    {
                        typeCode =  2;
                    }
                    else {
     typeCode = -1; 
    } break;
                case 3046671:
                    if (type.equals(XorCodec.decode("", "")))
                    {
                        typeCode =  3;
                    }
                    else {
     typeCode = -1; 
    } break;
                case 3049879:
                    if (type.equals(XorCodec.decode("", ""))) {
                        typeCode = 0;
                    } else {
                        typeCode = -1;
                    }
                    break;
                case 3049895:
                    if (type.equals(XorCodec.decode("", "")))
                    {
                        typeCode =  1;
                    }
                    else {
     typeCode = -1; 
    } break;
                default:
                    typeCode = -1;
                    break;
        }
            switch (typeCode) {
                case 0:
                case 1:
                    break;
                case 2:
                case 3:
                    mode = 2;
                    break;
                default:
                    // Pre-sizes the builder for the name plus the fixed text around it.
                    StringBuilder sb = new StringBuilder(
                            type.length() + 68);
                    sb.append(XorCodec.decode("", ""));
                    sb.append(type);
                    sb.append(XorCodec.decode("", ""));
                    Log.w(XorCodec.decode("", ""), sb.toString());
                    break;
            }
        }
        this.payload = new ChunkKey(mode, sequences, start, end);
    }
}
