/*
 * Exception carrying an error code and its ParcelableInfo, whose label becomes the message.
 */
package ads.core;

public final class RequestWrapper extends ErrorCodeException {
    public final ParcelableInfo request;

    public RequestWrapper(int i, ParcelableInfo parcelableInfo) {
        super(i, parcelableInfo.label);
        this.request = parcelableInfo;
    }
}
