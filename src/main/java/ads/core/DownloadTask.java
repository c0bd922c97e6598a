/*
 * Downloads one URL synchronously into an in-memory ByteBuffer, going through CacheAwareDataSource
 * when options.logEvents is set. Sources handed to notifyResult are collected in connections.
 * flushProgress reads a header value from those connections, combines it with the buffer position
 * and posts a ReportTask3 to the main handler. The read loop in 〇oO00O ends on end of stream, a
 * full buffer, cancellation through 〇00oOOo, or a flag-set time limit. It reports success through
 * O〇80Oo0O or failure through OO〇8.
 */
package ads.core;

import android.content.Context;
import android.net.Uri;

import app.util5.Clock;
import ads.webview.SignalServices;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.util3.AppLog;

/** Downloads a media resource into a memory buffer and reports the progress while reading. */
public final class DownloadTask extends com.google.android.gms.internal.ads.OOu3007800Oo8_2 implements TaskCallback {
  /**
   * Supplies the batch size and poll interval for the HTTP source, the logEvents switch for
   * wrapping, and timeoutMillis as the buffer capacity.
   */
  public final JsonFlagsReader options;

  public final ProgressCalculator progressCalculator;
  /**
   * Guards each buffer write together with its cancelled check in the read loop.
   */
  public final Object lock;

  /**
   * Sources registered by notifyResult; flushProgress drains those whose connection has headers
   * and keeps the largest parsed header value in count.
   */
  public final EventBatch connections;
  public String url;
  /**
   * Allocated anew in each 〇oO00O call; flushProgress reads it, so it must be set first.
   */
  public ByteBuffer buffer;
  public final String userAgent;

  /**
   * Taken from view.getVolume() and passed, together with userAgent, to CacheAwareDataSource.
   */
  public final int timeout;

  public boolean useCache;

  /**
   * Set by 〇00oOOo; once the loop sees it, chunks are dropped and the download fails.
   */
  public boolean cancelled;
  /** Whether the download has finished successfully. */
  public boolean finished;

  public DownloadTask(final MediaPlayerControl view, final JsonFlagsReader options) {
    super(view);
    this.options = options;
    connections = new EventBatch();
    progressCalculator = new ProgressCalculator(2);
    lock = new Object();
    userAgent = view.getId();
    timeout = view.getVolume();
  }

  /** Builds the id under which the download of {@code url} is reported. */
  public static String encodeUrl(String url) {
    String flagsHex = String.valueOf(AdDeviceUtils.hashToHex(url));
    String annotation = StringTable.StringDecoder.decode("", "");
    // The decoded annotation is prefixed to the URL's hex hash; an empty hash yields a copy of the
    // annotation alone.
    return flagsHex.length() != 0 ? annotation.concat(flagsHex) : new String(annotation);
  }

  /** Computes current progress of the ad and report it. */
  public void flushProgress() {
    final EventBatch batch = connections;
    final Iterator<DefaultHttpDataSource> iterator = batch.events.iterator();
    while (iterator.hasNext()) {
      final HttpURLConnection connection = iterator.next().connection;
      final Map<String, List<String>> headers;
      if (connection == null) {
        headers = null;
      } else {
        headers = connection.getHeaderFields();
      }
      if (headers != null) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
          try {
            if (StringTable.StringDecoder.decode("", "")
                .equalsIgnoreCase(entry.getKey())) {
              final long headerValue = Long.parseLong(entry.getValue().get(0));
              // Values that fail to parse throw and are skipped; across all sources the largest
              // value is kept.
              batch.count = Math.max(batch.count, headerValue);
            }
          } catch (RuntimeException e) {
            // Header values that cannot be parsed are skipped.
          }
        }
        // Only sources whose connection already had headers are removed; the rest stay for a later
        // flush.
        iterator.remove();
      }
    }
    final int size1 = (int) batch.count;
    final int progress = (int) progressCalculator.calculate(buffer);
    final int currentPosition = buffer.position();
    // Example: count 2000, position 500 and calculator value 100 give round(0.25 * 100) = 25. With
    // count 0 and a nonzero position the float result is infinite, and Math.round yields
    // Integer.MAX_VALUE.
    final int progress1 = Math.round(((float) currentPosition) / size1 * progress);
    // True only when the rounded progress is positive.
    final boolean canceled = progress1 > 0;
    final int poolSize = MediaPlayerBase.getInstanceCount();
    final int totalSize = MediaPlayerBase.getActiveCount();
    final String url = this.url;
    final String mediaPlayerId = encodeUrl(url);
    // Reporting is posted to MAIN_HANDLER rather than run on the calling thread.
    AdDeviceUtils.MAIN_HANDLER.post(new ReportTask3( this, url, mediaPlayerId, currentPosition, size1, progress1, progress, canceled, poolSize, totalSize));
  }

  @Override
  public void notifyResult(final Object cache, final UriRange key) {
    // Any object other than a DefaultHttpDataSource fails the cast with ClassCastException.
    connections.events.add((DefaultHttpDataSource) cache);
  }

  /**
   * Performs the download synchronously and returns <code>true</code> if it was successful and the
   * file was completely downloaded.
   */
  @Override
  public boolean 〇oO00O(String url) {
    // Stored so that flushProgress reports under the same URL.
    this.url = url;
    final String mediaPlayerId = encodeUrl(url);
    String status = StringTable.StringDecoder.decode("", "");
    ByteSource source = null;
    try {
      // The HTTP source gets this task as its callback, plus the batch size and poll interval from
      // options.
      source = new DefaultHttpDataSource(〇O8O00oo〇, this, options.batchSize, options.pollIntervalMillis);

      if (options.logEvents) {
        Context context = 〇8〇0;
        source =
            new CacheAwareDataSource(context, source, this.userAgent, this.timeout, null, null);
      }

      Uri uri = Uri.parse(url);
      source.open(new UriRange(uri, null, 0L, 0L, -1L));
      final MediaPlayerControl mediaPlayer = 〇oO00O.get();
      // A null player skips registration, but the download still runs.
      if (mediaPlayer != null) {
        mediaPlayer.addListener(mediaPlayerId, this);
      }

      final Clock clock = SignalServices.instance.buildInfo;
      final long startTime = clock.currentTimeMillis();
      // Compared with millisecond differences, so it is an interval in milliseconds; the next flag
      // is multiplied by 1000, so it is in seconds.
      final long reportingInterval =
          FlagProvider.instance.store.get(ConfigFlags.longFlag17);
      final long downloadTimeout =
          FlagProvider.instance.store.get(ConfigFlags.longFlag16);

      // The capacity from options.timeoutMillis caps how many bytes are kept.
      buffer = ByteBuffer.allocate(options.timeoutMillis);
      byte[] bytes = new byte[8192];
      long lastReportTime = startTime;
      while (true) {
        // Never requests more than the buffer's remaining room, so put cannot overflow; 8192
        // matches the scratch array.
        final int count = source.read(bytes, 0, Math.min(buffer.remaining(), 8192));

        // -1 marks the end of the stream: the download is marked finished and completion is
        // reported.
        if (count == -1) {
          finished = true;
          O〇80Oo0O(url, mediaPlayerId, (int) progressCalculator.calculate(buffer));
          return true;
        }
        synchronized (lock) {
          if (!cancelled) {
            // Once cancelled, each chunk is discarded under the lock.
            buffer.put(bytes, 0, count);
          }
        }

        // A full buffer ends with success after one last progress report, without calling
        // O〇80Oo0O.
        if (buffer.remaining() <= 0) {
          flushProgress();
          return true;
        }
        if (cancelled) {
          status = StringTable.StringDecoder.decode("", "");
          final int limit = buffer.limit();
          throw new IOException(
              new StringBuilder(35)
                  .append(StringTable.StringDecoder.decode("",
                      "")).append(limit)
                  .append(StringTable.StringDecoder.decode("", ""))
                  .toString());
        }
        final long currentTimeMillis = clock.currentTimeMillis();
        // Example: with an interval of 500 a report happens at most twice a second, and only as
        // reads return.
        if (currentTimeMillis - lastReportTime >= reportingInterval) {
          flushProgress();
          lastReportTime = currentTimeMillis;
        }
        // Example: a flag value of 30 fails the download once more than 30000 ms have passed since
        // start; the check runs only between reads.
        if (currentTimeMillis - startTime > 1000L * downloadTimeout) {
          status = StringTable.StringDecoder.decode("", "");
          throw new IOException(
              new StringBuilder(49)
                  .append(StringTable.StringDecoder.decode("",
                      "")).append(downloadTimeout)
                  .append(StringTable.StringDecoder.decode("", ""))
                  .toString());
        }
      }
    } catch (Exception e) {
      // Catches the IOExceptions thrown above as well as failures from open and read; status shows
      // which branch failed.
      final String canonicalName = e.getClass().getCanonicalName();
      final String message = e.getMessage();
      // The capacity covers the class name, one separator and the message, each of which becomes
      // "null" when null.
      final int capacity = String.valueOf(canonicalName).length() + 1 + String.valueOf(message).length();
      final String errorString = androidx.fragment.app.O8u3007oO8u300788_2.O8〇oO8〇88(
          new StringBuilder(capacity), canonicalName, "YA==\n", "WiclxKyw+Xk=\n", message);
      final int logLength = errorString.length() + String.valueOf(url).length() + 34;
      AppLog.warn(new StringBuilder(logLength)
          .append(StringTable.StringDecoder.decode("",
              "")).append(url)
          .append(StringTable.StringDecoder.decode("", ""))
          .append(errorString).toString());
      // Failure is reported with the status set at the failing branch, or with the initial value
      // otherwise.
      OO〇8(url, mediaPlayerId, status, errorString);
      return false;
    } finally {
      // Runs on every exit, including both successful returns; a failed close is swallowed.
      if (source != null) {
        try {
          source.close();
        } catch (IOException e) {
          // A failed close leaves the download's result as it is.
        }
      }
    }
  }

  /**
   * Status notifications are ignored.
   */
  @Override
  public void notifyStatus(final Object context, final int what) {
  }

  /**
   * Only sets the flag; the read loop notices it once its current read returns.
   */
  @Override
  public void 〇00oOOo() {
    cancelled = true;
  }

}
