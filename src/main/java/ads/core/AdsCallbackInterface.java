/*
 * Declares a callback contract that extends IInterface, so it can be used as a binder interface.
 * Its on-methods deliver typed results such as strings, floats, booleans, binders and lists of
 * pairs, and its getters answer state queries.
 */
package ads.core;

import android.os.IInterface;

import java.util.List;

public interface AdsCallbackInterface extends IInterface {
   void onStringResult(String string);

   void onFloatResult(float value);

   void onLibraryResult(com.google.android.gms.internal.ads.Ou3007oO_2 result);

   void onPayload(ItemsBinder payload);

   void onBooleanResult(boolean value);

   void onBinderResult(CallbackBinder binder, String name);

   void onNamedBinder(String name, CallbackBinder binder);

   void onData(FlagService data);

   void onIntPair(List<IntPair> pairs);

   boolean isReady();

   float getFloatValue();

   String getStringValue();

   List<ParcelableOption> getEntryList();

   void onMessage(String message);

   void onCompleted();

   void onDestroyed();
}
