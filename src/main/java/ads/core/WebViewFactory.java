/*
 * A single factory method. Callers must handle WrappedSecurityException, a checked exception, when
 * they create a view.
 */
package ads.core;

// Makes the web view an ad of a response is shown in, sized for the ad.
public interface WebViewFactory {
    com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 createView(AdSizeParcel size, RemoteConfig2 config,
            ResponseConfig response) throws WrappedSecurityException;
}
