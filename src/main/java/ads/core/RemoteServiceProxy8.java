/*
 * A binder client proxy that asks a remote service about named flags. Each method gets a request
 * parcel, writes the flag name and sends it with its own transaction code: 1 for getFlagConfig, 2
 * for isFlagEnabled, 3 for getFlagHandle and 4 for isFlagSet. It then decodes the reply and
 * recycles it. The codes must match the remote side's dispatch.
 */
package ads.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ipc2.RemoteInvoker;
import ads.core.StringTable;

public final class RemoteServiceProxy8 extends RemoteInvoker implements FlagService {
   public RemoteServiceProxy8(IBinder binder) {
      super(binder, StringTable.get("", ""));
   }

   @Override
   public final AdService2 getFlagHandle(String name) {
      Parcel request = this.newRequestParcel();
      request.writeString(name);
      // Code 3 tells the remote side to answer with a binder for the handle.
      Parcel reply = this.transact(3, request);
      IBinder binder = reply.readStrongBinder();
      int unusedCode = ParcelUtils.MARKER;
      AdService2 service;
      // If the reply holds no binder, the caller gets null rather than a proxy.
      if (binder == null) {
         service = null;
      } else {
         // queryLocalInterface returns the implementation object when the binder lives in this
         // process. Otherwise the binder is wrapped in RemoteServiceProxy10, so calls cross
         // processes.
         IInterface local = binder.queryLocalInterface(StringTable.get("", ""));
         if (local instanceof AdService2) {
            service = (AdService2) local;
         } else {
            service = new RemoteServiceProxy10(binder);
         }
      }

      // The reply is recycled only after everything needed has been read from it.
      reply.recycle();
      return service;
   }

   @Override
   public final AdServiceInterface getFlagConfig(String name) {
      Parcel request = this.newRequestParcel();
      request.writeString(name);
      Parcel reply = this.transact(1, request);
      IBinder binder = reply.readStrongBinder();
      AdServiceInterface config;
      if (binder == null) {
         config = null;
      } else {
         IInterface local = binder.queryLocalInterface(StringTable.get("", ""));
         // The same pattern as getFlagHandle applies here, but a remote binder is wrapped in
         // ServiceProxy instead.
         if (local instanceof AdServiceInterface) {
            config = (AdServiceInterface) local;
         } else {
            config = new ServiceProxy(binder);
         }
      }

      reply.recycle();
      return config;
   }

   @Override
   public final boolean isFlagEnabled(String name) {
      Parcel request = this.newRequestParcel();
      request.writeString(name);
      Parcel reply = this.transact(2, request);
      ClassLoader unusedLoader = ParcelUtils.classLoader;
      boolean enabled;
      // The reply encodes the boolean as an int, and any nonzero value counts as true.
      if (reply.readInt() != 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      reply.recycle();
      return enabled;
   }

   @Override
   public final boolean isFlagSet(String name) {
      Parcel request = this.newRequestParcel();
      request.writeString(name);
      // Code 4 is what separates this query from isFlagEnabled, which uses the same name-in,
      // int-out encoding.
      Parcel reply = this.transact(4, request);
      ClassLoader unusedLoader = ParcelUtils.classLoader;
      boolean set;
      if (reply.readInt() != 0) {
         set = true;
      } else {
         set = false;
      }

      reply.recycle();
      return set;
   }
}
