package ads.core;

import android.os.IInterface;

import ads.core.CallbackBinder;

/** The binder interface of a native ad view's delegate; {@link AdServiceProxy3} holds the transaction codes. */
public interface IAdsService extends IInterface {

   void loadAdWithId(String id, CallbackBinder binder);

   CallbackBinder resolveAdapter(String id);

   void registerListener(CallbackBinder binder);

   void setAdListenerWithId(CallbackBinder binder, int id);

   void setPreviewCallback(CallbackBinder binder);

   void setRewardListener(CallbackBinder binder);

   void reportEvent(RemoteServiceInterface2 content);

   void unregisterListener(CallbackBinder binder);
}
