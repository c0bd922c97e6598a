/*
 * Creates a MediaCodec using the name taken from the renderer's primary argument and pairs it with
 * a new input HandlerThread and a new output HandlerThread. It wraps these in a CodecSession and
 * configures the session with the renderer's MediaFormat and Surface. On failure it releases
 * whatever it has already built and rethrows.
 */
package ads.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

import config.AdRenderer;

import java.io.IOException;

public final class CodecFactory implements Limits {

  public final ValueSupplier2<HandlerThread> inputThreads;

  public final ValueSupplier2<HandlerThread> outputThreads;

  public CodecFactory(int norefcount, boolean ladder) {
    // Both suppliers receive the same index, which createSession reads back to name the two
    // threads.
    this.inputThreads = new HandlerThreadFactory2(norefcount);
    this.outputThreads = new HandlerThreadFactory(norefcount);
  }

  public final CodecSession createSession(AdRenderer adRenderer) throws IOException {
    String localname = ((CodecInfo) adRenderer.primaryArg).name;
    CodecSession codecSession = null;
    MediaCodec uploaddata = null;
    try {
      String sectionPrefix = OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", "");
      String codecName = String.valueOf(localname);
      // The section name is the prefix plus the codec name; String.valueOf turns a null name into
      // the text null.
      TraceUtil.beginSection(codecName.length() != 0 ? sectionPrefix.concat(codecName) : new String(sectionPrefix));
      uploaddata = MediaCodec.createByCodecName(localname);
      // These casts rely on the constructor having stored exactly these supplier types.
      String inputThreadName = CodecSession.createThreadName(((HandlerThreadFactory2) inputThreads).ProviderComponentIdentifier,
          OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""));
      HandlerThread inputderived = new HandlerThread(inputThreadName);
      String outputThreadName = CodecSession.createThreadName(((HandlerThreadFactory) outputThreads).threadIndex,
          OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""));
      HandlerThread videosource = new HandlerThread(outputThreadName);
      codecSession = new CodecSession(uploaddata, inputderived, videosource, false);
      // The trace section covers creating the codec and threads, but not configuring them.
      TraceUtil.endSection();
      CodecSession.configure(codecSession, ((MediaFormat) adRenderer.secondaryArg), ((Surface) adRenderer.quaternaryArg));

      return codecSession;
    } catch (Exception e) {
      // Release whatever was created before the failure, then rethrow.
      if (codecSession == null) {
        if (uploaddata != null) {
          uploaddata.release();
        }
      } else {
        codecSession.release();
      }
      throw e;
    }
  }
}
