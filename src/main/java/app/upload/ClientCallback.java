package app.upload;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/** The measurement service's binder interface: the app's client sends events, properties and requests. */
public interface ClientCallback extends IInterface {
    byte[] getEventBytes(EventParcel event, String target);

    void onAppBroughtToForeground(UploadRequest request);

    void sendValue(ValueParcel value, UploadRequest request);

    void recordEntry(long timestamp, String name, String origin, String appId);

    List getConditionalProperties(String origin, String name, UploadRequest request);

    List getValues(String origin, String name, boolean includeInternal, UploadRequest request);

    void sendEvent(EventParcel event, UploadRequest request);

    List getValuesFor(String appId, String origin, String name, boolean includeInternal);

    void forwardRequest(UploadRequest request);

    String getRequestString(UploadRequest request);

    void sendBundle(Bundle params, UploadRequest request);

    void finishRequest(UploadRequest request);

    List getConditionalPropertiesFor(String appId, String origin, String name);

    void updateRequest(UploadRequest request);

    void sendConditionalProperty(ConditionalPropertyParcel property, UploadRequest request);
}
