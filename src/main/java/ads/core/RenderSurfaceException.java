/*
 * Decoder exception built from a cause, codec info and the surface involved. The surface is only
 * queried for its identity hash and validity, and it is not stored.
 */
package ads.core;

import android.view.Surface;

public final class RenderSurfaceException extends MediaCodecDecoderException {

    public RenderSurfaceException(final Throwable cause, final CodecInfo arrayAdapter, final Surface object) {
        super(cause, arrayAdapter);
        System.identityHashCode(object);
        if (object != null) {
            object.isValid();
        }
    }
}
