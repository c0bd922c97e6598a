/*
 * Reads one HTTP resource as a stream of bytes through a fixed call order: open, then read any
 * number of times, then close. open connects, follows redirects by hand, asks for a byte range
 * when an offset or length is given, and works out how many bytes can be read. read hands out
 * data, first discarding bytes up to the requested offset when the server sent the whole resource.
 * close releases the stream and the connection. The public fields carry this state between the
 * calls, and the transfer listener, when present, hears of each successful open and of every chunk
 * read or skipped.
 */
package ads.core;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringDecoder;

public final class DefaultHttpDataSource implements DataSource {
   /**
    * open reads groups 1 and 2 of a match as the first and last byte of a range header value, so
    * the pattern must keep those two capture groups.
    */
   public static final Pattern contentRangePattern = Pattern.compile(StringDecoder.decode("", ""));
   /**
    * One 4096-byte scratch buffer is shared by all instances. read takes it with getAndSet(null),
    * so two threads never use it at once, and puts it back when skipping ends; if an exception
    * loses it, the next skip allocates a new one.
    */
   public static final AtomicReference<byte[]> skipBufferRef = new AtomicReference<>();
   /**
    * Bytes still expected after any skip, or -1 when unknown; read returns -1 once bytesRead
    * reaches it.
    */
   public long contentLength;
   public UriRange dataSpec;
   public long bytesRead;
   public long bytesSkipped;
   /**
    * Bytes read must discard before real data. It is nonzero only when a 200 response answered a
    * request with an offset.
    */
   public long skipTarget;
   public HttpURLConnection connection;
   public InputStream inputStream;
   public boolean opened;
   public final String userAgent;
   /**
    * May be null; every notification checks for null first.
    */
   public final TaskCallback<? super DefaultHttpDataSource> transferListener;
   /**
    * Extra headers copied onto every connection, including each redirect hop.
    */
   public final StringMapHolder requestProperties;
   public final int connectTimeoutMillis;
   public final int readTimeoutMillis;

   public DefaultHttpDataSource(String userAgent, TaskCallback transferListener, int connectTimeoutMillis, int readTimeoutMillis) {
      // A null or empty user agent is rejected at construction.
      if (TextUtils.isEmpty(userAgent)) {
         throw new IllegalArgumentException();
      } else {
         this.userAgent = userAgent;
         this.transferListener = transferListener;
         this.requestProperties = new StringMapHolder(0);
         this.connectTimeoutMillis = connectTimeoutMillis;
         this.readTimeoutMillis = readTimeoutMillis;
      }
   }

   /**
    * A failure while disconnecting is logged, not thrown, and the field is cleared either way.
    */
   public final void disconnect() {
      HttpURLConnection current = this.connection;
      if (current != null) {
         try {
            current.disconnect();
         } catch (Exception e) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
         }

         this.connection = null;
      }
   }

   @Override
   public final void close() throws LoadException3 {
      try {
         if (this.inputStream != null) {
            HttpURLConnection current = this.connection;
            // For example, contentLength 10000 and bytesRead 3000 leave 7000; -1 stays -1, meaning
            // unknown.
            long bytesRemaining = this.contentLength;
            if (bytesRemaining != -1L) {
               bytesRemaining -= this.bytesRead;
            }

            int sdkInt = BuildInfo2.SDK_INT;
            // On API 19 and 20, when data is still left, a hidden method of the stream's superclass is invoked before closing
            if (sdkInt == 19 || sdkInt == 20) {
               try {
                  InputStream stream = current.getInputStream();
                  // With unknown length, one byte is read to test for more data; with a known
                  // length, only more than 2048 bytes left counts. Any exception here is ignored
                  // so that closing still goes ahead.
                  if (bytesRemaining == -1L ? stream.read() != -1 : bytesRemaining > 2048L) {
                     String className = stream.getClass().getName();
                     if (className.equals(StringDecoder.decode("", "")) || className.equals(StringDecoder.decode("", ""))) {
                        Method hiddenMethod = stream.getClass().getSuperclass().getDeclaredMethod(StringDecoder.decode("", ""));
                        hiddenMethod.setAccessible(true);
                        hiddenMethod.invoke(stream);
                     }
                  }
               } catch (Exception ignored) {
               }
            }

            try {
               this.inputStream.close();
            } catch (IOException e) {
               throw new LoadException3(e, this.dataSpec);
            }
         }
      } finally {
         // The stream, connection and opened flag are cleared even when closing throws, so the
         // object can be opened again.
         this.inputStream = null;
         this.disconnect();
         if (this.opened) {
            this.opened = false;
         }
      }
   }

   @Override
   public final Uri getUri() {
      HttpURLConnection current = this.connection;
      // Null before open and after close; after redirects this is the final URL.
      return current == null ? null : Uri.parse(current.getURL().toString());
   }

   @Override
   public final Map<String, List<String>> getResponseHeaders() {
      HttpURLConnection current = this.connection;
      return current == null ? null : current.getHeaderFields();
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws LoadException3 {
      try {
         // Skipping happens only on the first read calls after open set a nonzero skipTarget.
         if (this.bytesSkipped != this.skipTarget) {
            byte[] skipBuffer = skipBufferRef.getAndSet(null);
            if (skipBuffer == null) {
               skipBuffer = new byte[4096];
            }

            // Discard data up to the position the request asked for
            while (true) {
               long skipped = this.bytesSkipped;
               long target = this.skipTarget;
               if (skipped == target) {
                  skipBufferRef.set(skipBuffer);
                  break;
               }

               // Each pass skips at most one buffer: 10000 bytes to skip go as 4096, 4096 and
               // 1808.
               int toSkip = (int) Math.min(target - skipped, (long) skipBuffer.length);
               int count = this.inputStream.read(skipBuffer, 0, toSkip);
               // Interruption is checked after every chunk, so a long skip can be cancelled.
               if (Thread.interrupted()) {
                  throw new InterruptedIOException();
               }

               // The stream ending before the target offset is an error.
               if (count == -1) {
                  throw new EOFException();
               }

               this.bytesSkipped += (long) count;
               if (this.transferListener != null) {
                  this.transferListener.notifyStatus(this, count);
               }
            }
         }

         // A zero-length request returns 0 only after any pending skip has finished.
         if (length == 0) {
            return 0;
         } else {
            int readLength = length;
            if (this.contentLength != -1L) {
               long bytesRemaining = this.contentLength - this.bytesRead;
               if (bytesRemaining == 0L) {
                  return -1;
               }

               // The read is clamped so it never passes contentLength: asking for 4096 with 1000
               // remaining reads 1000.
               readLength = (int) Math.min((long) length, bytesRemaining);
            }

            int count = this.inputStream.read(buffer, offset, readLength);
            // End of stream is an error while a length is expected, but normal when the length is
            // unknown.
            if (count == -1) {
               if (this.contentLength != -1L) {
                  throw new EOFException();
               }
               return -1;
            }

            this.bytesRead += (long) count;
            if (this.transferListener != null) {
               this.transferListener.notifyStatus(this, count);
            }

            return count;
         }
      } catch (IOException e) {
         // All I/O failures, end of stream and interruption among them, leave this method as
         // LoadException3 with the current request.
         throw new LoadException3(e, this.dataSpec);
      }
   }

   @Override
   public final long open(UriRange spec) {
      try {
         this.dataSpec = spec;
         // Counters are reset so that a reused object starts fresh.
         this.bytesRead = 0L;
         this.bytesSkipped = 0L;

         HttpURLConnection urlConnection;
         try {
            URL url = new URL(spec.uri.toString());
            long position = spec.offset;
            long length = spec.length;
            int redirectCount = 0;

            // Redirects are followed by hand so that each target's protocol can be checked
            while (true) {
               int nextRedirectCount = redirectCount + 1;
               // redirectCount is the number of redirects followed so far. The 21st redirect makes
               // it 21, and the next pass throws with 22 in the message.
               if (redirectCount > 20) {
                  throw new NoRouteToHostException(StringDecoder.decode("", "") + nextRedirectCount);
               }

               urlConnection = (HttpURLConnection) url.openConnection();
               urlConnection.setConnectTimeout(this.connectTimeoutMillis);
               urlConnection.setReadTimeout(this.readTimeoutMillis);
               for (Object item : this.requestProperties.getPages().entrySet()) {
                  Map.Entry entry = (Map.Entry) item;
                  urlConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
               }

               // The range end is inclusive: position 100 with length 50 ends at 149 (100 + 50 -
               // 1), and an unknown length sends only the start.
               if (position != 0L || length != -1L) {
                  String range = StringDecoder.decode("", "") + position + StringDecoder.decode("", "");
                  if (length != -1L) {
                     range = range + (position + length - 1L);
                  }

                  urlConnection.setRequestProperty(StringDecoder.decode("", ""), range);
               }

               urlConnection.setRequestProperty(StringDecoder.decode("", ""), this.userAgent);
               urlConnection.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
               // Automatic redirects are turned off so that this loop handles them and checks each
               // target's protocol.
               urlConnection.setInstanceFollowRedirects(false);
               urlConnection.setDoOutput(false);
               urlConnection.connect();
               int responseCode = urlConnection.getResponseCode();
               // Any code other than these six redirects ends the loop, error codes included;
               // those are handled after it.
               if (responseCode != 300 && responseCode != 301 && responseCode != 302 && responseCode != 303
                       && responseCode != 307 && responseCode != 308) {
                  this.connection = urlConnection;
                  break;
               }

               String location = urlConnection.getHeaderField(StringDecoder.decode("", ""));
               urlConnection.disconnect();
               if (location == null) {
                  throw new ProtocolException(StringDecoder.decode("", ""));
               }

               // The location is resolved against the current URL, so relative redirects work.
               url = new URL(url, location);
               String protocol = url.getProtocol();
               // A target whose protocol matches neither allowed value stops the load with a
               // ProtocolException.
               if (!StringDecoder.decode("", "").equals(protocol) && !StringDecoder.decode("", "").equals(protocol)) {
                  throw new ProtocolException(StringDecoder.decode("", "") + protocol);
               }

               redirectCount = nextRedirectCount;
            }
         } catch (IOException e) {
            throw new LoadException3(StringDecoder.decode("", "") + spec.uri.toString(), e, spec);
         }

         int responseCode;
         try {
            responseCode = urlConnection.getResponseCode();
         } catch (IOException e) {
            // The connection is closed before the failure is wrapped.
            this.disconnect();
            throw new LoadException3(StringDecoder.decode("", "") + spec.uri.toString(), e, spec);
         }

         if (responseCode >= 200 && responseCode <= 299) {
            this.connection.getContentType();
            // A 200 response to a request with an offset holds the whole resource, so read must
            // drop the first spec.offset bytes. For example, offset 1000 gives skipTarget 1000,
            // while a 206 response keeps 0.
            this.skipTarget = responseCode == 200 && spec.offset != 0L ? spec.offset : 0L;

            // A length the caller gave wins over any header.
            if (spec.length != -1L) {
               this.contentLength = spec.length;
            } else {
               String contentLengthHeader = this.connection.getHeaderField(StringDecoder.decode("", ""));
               long parsedLength;
               if (!TextUtils.isEmpty(contentLengthHeader)) {
                  try {
                     parsedLength = Long.parseLong(contentLengthHeader);
                  } catch (NumberFormatException e) {
                     Log.e(StringDecoder.decode("", ""),
                             StringDecoder.decode("", "") + contentLengthHeader + StringDecoder.decode("", ""));
                     // A length header that cannot be parsed is logged and treated as unknown.
                     parsedLength = -1L;
                  }
               } else {
                  parsedLength = -1L;
               }

               String contentRangeHeader = this.connection.getHeaderField(StringDecoder.decode("", ""));
               if (!TextUtils.isEmpty(contentRangeHeader)) {
                  Matcher matcher = contentRangePattern.matcher(contentRangeHeader);
                  if (matcher.find()) {
                     try {
                        // The span is inclusive: first 100 and last 149 give 50.
                        long rangeLength = Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1)) + 1L;
                        if (parsedLength < 0L) {
                           parsedLength = rangeLength;
                        } else if (parsedLength != rangeLength) {
                           Log.w(StringDecoder.decode("", ""),
                                   StringDecoder.decode("", "") + contentLengthHeader + StringDecoder.decode("", "")
                                           + contentRangeHeader + StringDecoder.decode("", ""));
                           // When the two lengths disagree, the larger one is kept: 40 against 50
                           // gives 50.
                           parsedLength = Math.max(parsedLength, rangeLength);
                        }
                     } catch (NumberFormatException e) {
                        Log.e(StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") + contentRangeHeader + StringDecoder.decode("", ""));
                     }
                  }
               }

               // The skipped prefix is taken off: a 200 response of 5000 bytes with offset 1000
               // leaves 4000 to read. An unknown length stays -1.
               this.contentLength = parsedLength != -1L ? parsedLength - this.skipTarget : -1L;
            }

            try {
               this.inputStream = this.connection.getInputStream();
            } catch (IOException e) {
               this.disconnect();
               throw new LoadException3(e, spec);
            }

            // The object counts as opened, and the listener is told, only once a stream has been
            // obtained.
            this.opened = true;
            if (this.transferListener != null) {
               this.transferListener.notifyResult(this, spec);
            }

            return this.contentLength;
         }

         // Headers are read before disconnect clears the connection field, so the exception can
         // carry them with the code.
         Map<String, List<String>> headerFields = this.connection.getHeaderFields();
         this.disconnect();
         IOException failure = new HttpLoadException(responseCode, headerFields, spec);
         // Only a 416 response, range not satisfiable, gets this extra cause, so callers can tell
         // it apart.
         if (responseCode == 416) {
            failure.initCause(new CryptoException(2008));
         }

         throw failure;
      } catch (Throwable thrown) {
         // Every throwable, including the checked LoadException3 thrown above, leaves unchanged
         // even though open declares none.
         throw sneakyThrow(thrown);
      }
   }

   /** Rethrows any throwable, checked ones included, without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked at run time, so the original throwable propagates; the return type
      // only lets callers write throw.
      throw (T) thrown;
   }
}
