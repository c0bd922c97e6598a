package ads.core;

import app.strings.Strings;

import com.google.android.gms.internal.ads.o0o8u3007_2;

/** Flags of the video playback reports. */
public final class ReportFlags {
  /** Whether the frame-rate and hash statistics of a played video are reported. */
  public static final o0o8u3007_2<Boolean> statsEnabled = o0o8u3007_2.〇00oOOo(Strings.XorCodec.decode("", ""), false);
}
