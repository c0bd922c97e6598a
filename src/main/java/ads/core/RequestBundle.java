/*
 * Immutable holder for everything sent with one request; the constructor stores the four
 * references as given and checks none of them, so null fields stay null.
 */
package ads.core;

// What a request is sent with: its remote config, id, metadata and ad format.
public final class RequestBundle {
    public final RemoteConfig2 config;
    public final String requestId;
    public final RequestMetadata metadata;
    public final AdFormatInfo adFormat;

    public RequestBundle(RemoteConfig2 config, String requestId, RequestMetadata metadata, AdFormatInfo adFormat) {
        this.config = config;
        this.requestId = requestId;
        this.metadata = metadata;
        this.adFormat = adFormat;
    }
}
