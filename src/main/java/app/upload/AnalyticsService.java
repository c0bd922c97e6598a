package app.upload;

import android.os.Bundle;
import android.os.IInterface;
import java.util.List;

public interface AnalyticsService extends IInterface {
    String getAppInstanceId(CryptoException exception);

    List queryEvents(String first, String second, CryptoException exception);

    List queryUserProperties(String first, String second, boolean flag, CryptoException exception);

    void insertEvent(EventRecord record, CryptoException exception);

    void logEvent(long time, String first, String second, String third);

    void logEventParcel(EventParcel event, CryptoException exception);

    byte[] packEvent(EventParcel event, String value);

    List queryUserAttributes(String first, String second, String third, boolean flag);

    void reportError(CryptoException exception);

    void resetDatabase(CryptoException exception);

    List getConditionalProperties(String first, String second, String third);

    void setConditionalProperty(ConditionalPropertyParcel property, CryptoException exception);

    void setDefaultParameters(Bundle bundle, CryptoException exception);

    void startTracking(CryptoException exception);

    void stopTracking(CryptoException exception);
}
