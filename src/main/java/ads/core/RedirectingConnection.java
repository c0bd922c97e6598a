/*
 * Opens an HTTP connection to a request's URL and follows redirects by hand, so the protocol of
 * each hop's target can be checked before that target is contacted. The final non-redirect
 * connection is kept in connection, and close disconnects it. Every hop uses the same timeout,
 * read from a config flag. Each request and response is recorded through an EntryTable.
 */
package ads.core;


import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.Set;
import ads.webview.SignalServices;
import app.util3.AppLog;

public final class RedirectingConnection extends ClosableResource {
  public ValueSupplier2<Integer> connectTimeout;
  public SignalPayload request;
  public ValueSupplier2<Integer> readTimeout;
  public HttpURLConnection connection;

  /**
   * Until openConnection runs, both timeouts hold NegativeOneSupplier and there is no request.
   */
  public RedirectingConnection() {
    this.connectTimeout = NegativeOneSupplier.INSTANCE;
    this.readTimeout = NegativeOneSupplier.INSTANCE;
    this.request = null;
  }

  @Override
  public void close() {
    // connection stays null until openConnection returns, so calling close before that, or after a
    // failed open, does nothing.
    if (this.connection != null) {
      this.connection.disconnect();
    }
  }

  public HttpURLConnection openConnection(SignalPayload request, int connectTimeoutMs, int readTimeoutMs)
      throws IOException {
    this.connectTimeout = new SupplierHolder.ConstantValueSupplier(connectTimeoutMs, 11);
    this.readTimeout = new SupplierHolder.ConstantValueSupplier(readTimeoutMs, 12);
    this.request = request;
    this.connectTimeout.get3().intValue();
    this.readTimeout.get3().intValue();
    SignalPayload payload = this.request;
    Objects.requireNonNull(payload);
    String address = payload.value;
    Set<String> allowedSchemes = UrlSchemes.ALLOWED;
    com.google.android.gms.internal.ads.u3007u30070u300788_2 pathHelper =
        SignalServices.instance.pathHelper;
    ConfigFlag<Integer> timeoutFlag = ConfigFlags.intFlag18;
    // This flag value, not the connectTimeoutMs or readTimeoutMs arguments, is what each hop gets
    // as its connect and read timeout.
    int timeoutMs = FlagProvider.settings.store.getValue(timeoutFlag).intValue();
    URL url = new URL(address);
    int attempt = 0;
    // Follows at most 20 redirects by hand, checking the protocol of every hop.
    while (++attempt <= 20) {
      URLConnection urlConnection = url.openConnection();
      urlConnection.setConnectTimeout(timeoutMs);
      urlConnection.setReadTimeout(timeoutMs);
      if (urlConnection instanceof HttpURLConnection) {
        HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
        EntryTable trace = new EntryTable(null);
        trace.begin(httpConnection, null);
        // Automatic redirects are off, so every 3xx response comes back to this loop and its
        // target can be checked.
        httpConnection.setInstanceFollowRedirects(false);
        int responseCode = httpConnection.getResponseCode();
        trace.recordResponse(httpConnection, responseCode);
        // Integer division sends any code from 300 to 399 to the redirect branch; for example, 302
        // / 100 is 3.
        if (responseCode / 100 == 3) {
          String location = httpConnection.getHeaderField(StringTable.StringDecoder.decode("", ""));
          if (location == null) {
            throw new IOException(StringTable.StringDecoder.decode("", ""));
          }
          // The header value is resolved against the current URL, so relative targets work.
          url = new URL(url, location);
          String protocol = url.getProtocol();
          if (protocol == null) {
            throw new IOException(StringTable.StringDecoder.decode("", ""));
          }
          if (!protocol.equals(StringTable.StringDecoder.decode("", ""))
              && !protocol.equals(StringTable.StringDecoder.decode("", ""))) {
            String message = StringTable.StringDecoder.decode("", "");
            throw new IOException(protocol.length() != 0 ? message.concat(protocol) : new String(message));
          }
          String message = StringTable.StringDecoder.decode("", "");
          AppLog.debug(location.length() != 0 ? message.concat(location) : new String(message));
          // Each redirected connection is disconnected before the next hop; only the final one is
          // stored.
          httpConnection.disconnect();
          continue;
        }
        this.connection = httpConnection;
        return httpConnection;
      } else {
        // If any URL, the first one included, opens a connection that is not HTTP, the call ends
        // with an IOException.
        throw new IOException(StringTable.StringDecoder.decode("", ""));
      }
    }
    // Reached only after 20 connections in a row all answered with a redirect.
    throw new IOException(StringTable.StringDecoder.decode("", ""));
  }
}
