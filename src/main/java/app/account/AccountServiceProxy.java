/*
 * Client-side proxy for AccountService over a binder: getAccount sends transaction code 2 with a
 * fresh request parcel, reads an Account from the reply and recycles that reply before returning.
 */
package app.account;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc2.RemoteInvoker;
import ads.core.ParcelUtils;
import app.strings.XorCodec;

public final class AccountServiceProxy extends RemoteInvoker implements AccountService {
   public AccountServiceProxy(IBinder binder) {
      super(binder, XorCodec.decode("", ""));
   }

   @Override
   public final Account getAccount() throws RemoteException {
      Parcel parcel = transact(2, this.newRequestParcel());
      Account account = ParcelUtils.readParcelable(parcel, Account.CREATOR);
      parcel.recycle();
      return account;
   }
}
