/*
 * Parcelable record of values taken from a link, with mutable expiry, session and retry fields.
 * fromUri checks the link's scheme and path shape and pulls the host, path segments and query
 * parameters into a new instance. writeToParcel writes every field under its own field number
 * between a header and its closing length.
 */
package ads.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelWriter;
import app.parcel3.AbstractParcelable;
import app.strings.XorCodec;
import app.util3.AppLog;

import java.util.List;

public final class ParsedLinkParams extends AbstractParcelable {
  public final String requestId;
  public final long timestamp;
  public final String directoryName;
  public final String baseDirectoryName;
  public final String assetName;
  public final Bundle extras;
  public final boolean debugMode;
  public long expiry;
  public String session;
  public int retryCount;
  public static final Parcelable.Creator<ParsedLinkParams> CREATOR = new EventParcelCreator();

  public ParsedLinkParams(String requestId, long timestamp, String directoryName, String baseDirectoryName, String assetName,
      Bundle extras, boolean debugMode, long expiry, String session, int retryCount) {
    this.requestId = requestId;
    this.timestamp = timestamp;
    // Empty strings and an empty Bundle replace null for these four fields, so readers of them
    // need no null checks; requestId and session may still be null.
    this.directoryName = directoryName == null ? "" : directoryName;
    this.baseDirectoryName = baseDirectoryName == null ? "" : baseDirectoryName;
    this.assetName = assetName == null ? "" : assetName;
    this.extras = extras == null ? new Bundle() : extras;
    this.debugMode = debugMode;
    this.expiry = expiry;
    this.session = session;
    this.retryCount = retryCount;
  }

  /** Parses a link; returns null when its scheme or path does not match or a value is malformed. */
  public static ParsedLinkParams fromUri(Uri uri) {
    try {
      if (!XorCodec.decode("", "").equals(uri.getScheme())) {
        return null;
      }
      List<String> pathSegments = uri.getPathSegments();
      // Exactly two path segments are required; any other count is logged with the count and
      // rejected.
      if (pathSegments.size() != 2) {
        AppLog
            .warn(XorCodec.decode("", "") + pathSegments.size());
        return null;
      }
      String directoryName = pathSegments.get(0);
      String baseDirectoryName = pathSegments.get(1);
      String requestId = uri.getHost();
      String param1 = uri.getQueryParameter(XorCodec.decode("", ""));
      boolean debugMode = XorCodec.decode("", "")
          .equals(uri.getQueryParameter(XorCodec.decode("", "")));
      String param2 = uri.getQueryParameter(XorCodec.decode("", ""));
      // A missing parameter gives 0, while a non-numeric one throws NumberFormatException and
      // leads to the null return below.
      long expiry = param2 == null ? 0 : Long.parseLong(param2);
      Bundle extras = new Bundle();

      for (String paramName : uri.getQueryParameterNames()) {
        // Parameters whose names start with the decoded prefix go into extras with the first four
        // characters of the name dropped.
        if (paramName.startsWith(XorCodec.decode("", ""))) {
          extras.putString(paramName.substring(4), uri.getQueryParameter(paramName));
        }
      }
      return new ParsedLinkParams(
          param1, expiry, requestId, directoryName, baseDirectoryName, extras, debugMode, 0, "", 0);
    } catch (NullPointerException | NumberFormatException e) {
      AppLog.warnThrowable(XorCodec.decode("", ""), e);
    }
    return null;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeHeader returns the position that finishHeader later needs in order to record the total
    // length, so the two calls must bracket every field write.
    int pos = ParcelWriter.writeHeader(out, 20293);
    ParcelWriter.writeString(out, 2, requestId, false);
    // Field 3, 8-byte long.
    out.writeInt(524291);
    out.writeLong(timestamp);
    ParcelWriter.writeString(out, 4, directoryName, false);
    ParcelWriter.writeString(out, 5, baseDirectoryName, false);
    ParcelWriter.writeString(out, 6, assetName, false);
    ParcelWriter.writeBundle(out, 7, extras, false);
    // Field 8, 4-byte boolean.
    out.writeInt(262152);
    out.writeInt(debugMode ? 1 : 0);
    // Field 9, 8-byte long.
    out.writeInt(524297);
    out.writeLong(expiry);
    ParcelWriter.writeString(out, 10, session, false);
    // Field 11, 4-byte int.
    out.writeInt(262155);
    out.writeInt(retryCount);
    ParcelWriter.finishHeader(out, pos);
  }
}
