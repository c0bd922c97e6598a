/*
 * Runs one of two jobs on the wrapped action, chosen by taskType. Type 0 reads SignalServices'
 * cache: if its OoO08o flag is set and threadHelper.check fails for the request's 〇8〇0, the
 * cache's stored O〇0O8Oo value and the ad config description, it calls O〇(false) and 〇80o("") on
 * the cache. Any other type loads a binder through ModuleLoader, gets a BinderProxy4 for it and
 * sends transaction 1 carrying a new AdServiceStub4. Load and remote failures are logged and end
 * the run quietly.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.webview.SignalServices;
import strings.StringDecoder;

import java.util.Objects;
import app.util3.AppLog;

public final class IndexedActionRunnable implements Runnable {
    public final com.google.android.gms.internal.ads.o080u30078O0o_2 action;
    public final int taskType;

    public IndexedActionRunnable(com.google.android.gms.internal.ads.o080u30078O0o_2 action, int i) {
        this.taskType = i;
        // Both branches store the same action, so taskType alone decides which job runs.
        if (i != 1) {
            this.action = action;
        } else {
            this.action = action;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the cache job; every other value, 1 and negatives included, takes the
        // default branch.
        switch (this.taskType) {
            case 0:
                com.google.android.gms.internal.ads.o080u30078O0o_2 request = this.action;
                Objects.requireNonNull(request);
                SignalServices services = SignalServices.instance;
                // The cache is fetched from the provider again at each use; every read calls o8o0
                // first and then reads under the lock object O8〇oO8〇88.
                com.google.android.gms.ads.internal.util.Oo0_2 cache = (com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.get();
                cache.o8o0();
                boolean enabled;
                // Reading under the cache's own lock gives a value consistent with writers that
                // hold the same lock.
                synchronized (cache.O8〇oO8〇88) {
                    enabled = cache.OoO08o;
                }
                if (enabled) {
                    com.google.android.gms.ads.internal.util.Oo0_2 currentCache = (com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.get();
                    currentCache.o8o0();
                    String storedValue;
                    synchronized (currentCache.O8〇oO8〇88) {
                        storedValue = currentCache.O〇0O8Oo;
                    }
                    // With the flag off nothing is checked or changed; with it on, the cache is
                    // reset only when check returns false.
                    if (!services.threadHelper.check(request.〇8〇0, storedValue, ((AdConfigParcel) request.adConfig).description)) {
                        ((com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.get()).O〇(false);
                        ((com.google.android.gms.ads.internal.util.Oo0_2) services.cacheProvider.get()).〇80o("");
                    }
                }
                return;
            default:
                ContextHolder2 contextHolder2 = this.action.〇o08o;
                AdServiceStub4 adServiceStub4 = new AdServiceStub4();
                // A null holder throws NullPointerException out of run, since only
                // ActionWrapperException and RemoteException are caught below.
                Objects.requireNonNull(contextHolder2);
                try {
                    Context context = contextHolder2.context;
                    String moduleName = StringDecoder.decode("", "");
                    BinderProxy4 binderService;
                    try {
                        // Any failure while loading or instantiating is wrapped in
                        // ActionWrapperException, so the first handler below logs it and returns.
                        IBinder binder = ModuleLoader.load(context).instantiate(moduleName);
                        if (binder == null) {
                            binderService = null;
                        } else {
                            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
                            // A local implementation from queryLocalInterface is used as is;
                            // otherwise the raw binder gets a new BinderProxy4 proxy.
                            binderService = queryLocalInterface instanceof BinderProxy4 ? (BinderProxy4) queryLocalInterface : new BinderProxy4(binder);
                        }
                    } catch (Exception e) {
                        throw new ActionWrapperException(e);
                    }
                    Parcel parcel = binderService.newRequestParcel();
                    ParcelUtils.writeBinder(parcel, (IInterface) adServiceStub4);
                    // RemoteInvoker hands a failed binder call on undeclared; this keeps the handler below valid.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Transaction code 1, with the stub written into the parcel as its binder
                    // argument.
                    binderService.transact(1, parcel);
                } catch (ActionWrapperException e) {
                    // Both handlers log the decoded prefix followed by the message; a null message
                    // becomes the four-character text "null" through String.valueOf, so it is
                    // appended too.
                    String message = String.valueOf(e.getMessage());
                    String prefix = StringDecoder.decode("", "");
                    AppLog.warn(message.length() != 0 ? prefix.concat(message) : new String(prefix));
                    return;
                } catch (RemoteException e) {
                    String message = String.valueOf(e.getMessage());
                    String prefix = StringDecoder.decode("", "");
                    AppLog.warn(message.length() != 0 ? prefix.concat(message) : new String(prefix));
                    return;
                }
                return;
        }
    }
}
