/*
 * Callbacks for one data-source transfer; each receives the UriDataSource, its DataSpec and a
 * network flag, and the error callback also gets an int byte count.
 */
package ads.core;

public interface SessionCallback {
  void onOpen(UriDataSource source, DataSpec dataSpec, boolean isNetwork);

  void onClose(UriDataSource source, DataSpec dataSpec, boolean isNetwork);

  void onReady(UriDataSource source, DataSpec dataSpec, boolean isNetwork);

  void onError(UriDataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);
}
