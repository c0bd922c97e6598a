/*
 * Parcelable request that names the remote service a client wants, with its service id, API
 * version, calling package, scopes, extras, account, feature lists and flags. For versions below
 * 2, the full constructor looks up the account through getAccount on the supplied binder and does
 * not keep the binder. From version 2 on, the binder and account are stored as given. Writing is
 * delegated to ServiceRequestCreator.writeParams, which ServiceProxy also calls when sending a
 * request.
 */
package app.account;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import app.availability.Feature;
import app.availability.PlayServicesAvailability;
import app.parcel3.AbstractParcelable;
import app.strings.XorCodec;

public class GetServiceRequest extends AbstractParcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new ServiceRequestCreator();
    public Account account;
    public Bundle extras;
    public int flags;
    public Feature[] features;
    public String packageName;
    public int apiVersion;
    public boolean hasAccountFlag;
    public Feature[] secondaryFeatures;
    public IBinder serviceBinder;
    public final int serviceId;
    public Scope[] scopes;
    public String tokenKey;
    public boolean requiresAccount;
    public final int version;

    public GetServiceRequest(int version, int serviceId, int apiVersion, String packageName, IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, Feature[] features, Feature[] secondaryFeatures, boolean hasAccountFlag, int flags, boolean requiresAccount, String tokenKey) {
        this.version = version;
        this.serviceId = serviceId;
        this.apiVersion = apiVersion;
        // One specific package name is replaced by another before it is stored. Any other value,
        // including null, is kept unchanged.
        if (XorCodec.decode("", "").equals(packageName)) {
            this.packageName = XorCodec.decode("", "");
        } else {
            this.packageName = packageName;
        }
        if (version < 2) {
            // Older requests carry an account accessor binder instead of the account.
            Account account2 = null;
            // With no binder, or a binder that yields no interface, the account stays null.
            // serviceBinder is never set on this path.
            if (serviceBinder != null) {
                AccountService accountService = AccountService.AccountStub.asInterface(serviceBinder);
                int i = ConnectionConstants.CODE_SUCCESS;
                if (accountService != null) {
                    // The calling identity is cleared so getAccount runs as this process rather
                    // than as the incoming caller. The finally block restores it even when the
                    // call fails.
                    long clearCallingIdentity = Binder.clearCallingIdentity();
                    try {
                        account2 = accountService.getAccount();
                    } catch (RemoteException e) {
                        // A RemoteException is logged and swallowed, which leaves the account
                        // null.
                        Log.w(XorCodec.decode("", ""), XorCodec.decode("", ""));
                    } finally {
                        Binder.restoreCallingIdentity(clearCallingIdentity);
                    }
                }
            }
            this.account = account2;
        } else {
            this.serviceBinder = serviceBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.secondaryFeatures = secondaryFeatures;
        this.hasAccountFlag = hasAccountFlag;
        this.flags = flags;
        this.requiresAccount = requiresAccount;
        this.tokenKey = tokenKey;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ServiceRequestCreator.writeParams(this, parcel, i);
    }

    /**
     * Short form for outgoing requests: version 6, the SDK version code and hasAccountFlag set.
     * Every other field stays at its null, zero or false default.
     */
    public GetServiceRequest(int serviceId, String tokenKey) {
        this.version = 6;
        this.apiVersion = PlayServicesAvailability.sdkVersionCode;
        this.serviceId = serviceId;
        this.hasAccountFlag = true;
        this.tokenKey = tokenKey;
    }
}
