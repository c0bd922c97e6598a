package ads.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The binder interface of a loaded native ad: its texts, images, rating, ad-choices, extras, media loader and
 * paid-event callback. {@link RemoteServiceStub} answers it (transaction codes there), {@link AdInfoInterfaceProxy}
 * calls it.
 */
public interface AdInfoInterface extends IInterface {
    String getAdvertiser() throws RemoteException;

    List<?> getImageList() throws RemoteException;

    String getCallToAction() throws RemoteException;

    NativeImageInterface getIcon() throws RemoteException;

    String getPrice() throws RemoteException;

    String getHeadline() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getBody() throws RemoteException;

    AdChoicesInfo getAdChoices() throws RemoteException;

    CallbackBinder getHolderBinder() throws RemoteException;

    CallbackBinder getImages() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    List<?> getCustomTemplates() throws RemoteException;

    RemoteServiceInterface2 getLoader() throws RemoteException;

    void setResponseCallback(AdResponseCallback callback) throws RemoteException;

    IVideoController getVideoController() throws RemoteException;
}
