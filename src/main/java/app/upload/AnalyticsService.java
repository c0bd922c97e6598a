/*
 * Declares an Android binder interface (it extends IInterface) for an analytics service. Almost
 * every call carries an UploadRequest naming the caller's context. Calls read or write events,
 * user properties, conditional properties, default parameters and tracking state. Query methods
 * return untyped Lists.
 */
package app.upload;

import android.os.Bundle;
import android.os.IInterface;
import java.util.List;

public interface AnalyticsService extends IInterface {
    String getAppInstanceId(UploadRequest request);

    List queryEvents(String first, String second, UploadRequest request);

    List queryUserProperties(String first, String second, boolean flag, UploadRequest request);

    void insertEvent(ValueParcel record, UploadRequest request);

    void logEvent(long time, String first, String second, String third);

    void logEventParcel(EventParcel event, UploadRequest request);

    /**
     * Returns the event serialized as bytes, built from the EventParcel and the extra string
     * value.
     */
    byte[] packEvent(EventParcel event, String value);

    List queryUserAttributes(String first, String second, String third, boolean flag);

    void reportError(UploadRequest request);

    void resetDatabase(UploadRequest request);

    List getConditionalProperties(String first, String second, String third);

    void setConditionalProperty(ConditionalPropertyParcel property, UploadRequest request);

    void setDefaultParameters(Bundle bundle, UploadRequest request);

    void startTracking(UploadRequest request);

    void stopTracking(UploadRequest request);
}
