package ads.core;

import android.os.IInterface;

import ads.core.CallbackBinder;

public interface IAdsService extends IInterface {

   void acknowledge(CallbackBinder binder);

   void bindToken(String token, CallbackBinder binder);

   void cancelRequest(CallbackBinder binder, int code);

   void disconnect(CallbackBinder binder);

   void flush();

   void registerCallback(RemoteServiceInterface2 callback);

   void release(CallbackBinder binder);

   CallbackBinder requestToken(String token);

   void unbindToken(CallbackBinder binder);
}
