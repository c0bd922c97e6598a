/*
 * Every call crosses the binder and may throw RemoteException. The request-based calls identify
 * the app through an UploadRequest, while the ...For variants and recordEntry take the app id
 * directly.
 */
package app.upload;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** The measurement service's binder interface: the app's client sends events, properties and requests. */
public interface ClientCallback extends IInterface {
    byte[] getEventBytes(EventParcel event, String target) throws RemoteException;

    void onAppBroughtToForeground(UploadRequest request) throws RemoteException;

    void sendValue(ValueParcel value, UploadRequest request) throws RemoteException;

    void recordEntry(long timestamp, String name, String origin, String appId) throws RemoteException;

    /**
     * The List results are raw, so callers cast the elements themselves.
     */
    List getConditionalProperties(String origin, String name, UploadRequest request) throws RemoteException;

    /**
     * getValues and getValuesFor share the includeInternal switch; their signatures differ in
     * whether the app comes from the request or from an explicit appId.
     */
    List getValues(String origin, String name, boolean includeInternal, UploadRequest request) throws RemoteException;

    void sendEvent(EventParcel event, UploadRequest request) throws RemoteException;

    List getValuesFor(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    void forwardRequest(UploadRequest request) throws RemoteException;

    String getRequestString(UploadRequest request) throws RemoteException;

    void sendBundle(Bundle params, UploadRequest request) throws RemoteException;

    void finishRequest(UploadRequest request) throws RemoteException;

    List getConditionalPropertiesFor(String appId, String origin, String name) throws RemoteException;

    void updateRequest(UploadRequest request) throws RemoteException;

    void sendConditionalProperty(ConditionalPropertyParcel property, UploadRequest request) throws RemoteException;
}
