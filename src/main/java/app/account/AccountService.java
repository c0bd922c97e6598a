/*
 * Declares a binder interface that yields an Account; asInterface returns the object itself when
 * the binder is local and otherwise wraps it in an AccountServiceProxy.
 */
package app.account;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ipc2.BinderStub;
import app.strings.XorCodec;

public interface AccountService extends IInterface {
    Account getAccount() throws RemoteException;

    public static abstract class AccountStub extends BinderStub implements AccountService {
        /**
         * A null local lookup fails the instanceof test, so it also falls back to a new proxy over
         * the same binder.
         */
        public static AccountService asInterface(IBinder binder) {
            IInterface queryLocalInterface = binder.queryLocalInterface(XorCodec.decode("", ""));
            if (queryLocalInterface instanceof AccountService) {
                return (AccountService) queryLocalInterface;
            }
            return new AccountServiceProxy(binder);
        }

        protected AccountStub() {
            super(null);
        }
    }
}
