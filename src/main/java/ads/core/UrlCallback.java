/*
 * Receives the URL that AdDeviceUtils.appendDeviceInfo builds from the bundle.
 */
package ads.core;

public interface UrlCallback {
    public void onUrl(String url);
}
