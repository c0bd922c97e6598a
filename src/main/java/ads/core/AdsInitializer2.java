/*
 * Sets up a shared flag store. get3 fills it from the application context, the manifest metadata
 * and a preferences file, registers it for preference changes and marks it done. onEvent instead
 * passes the context to a lifecycle object. The done flag is checked before and after taking the
 * lock, so only the first caller that gets through does the setup; if setup throws, the flag stays
 * false and a later call repeats it.
 */
package ads.core;

import android.content.Context;
import android.content.pm.PackageManager;

import app.availability.PlayServicesUtil;
import app.instant.ClientHolder;
import app.strings.XorCodec;

public final class AdsInitializer2 implements ValueSupplier2, Listener {
    public final Context context;

    public AdsInitializer2(Context context, int variant) {
        if (variant != 1) {
            this.context = context;
            return;
        }
        this.context = context;
    }

    @Override
    public Object get3() {
        Context context = this.context;

        FlagKey<String> stringFlag1 = FlagKeys.stringFlag1;

        com.google.android.gms.internal.ads.Oou3007_2 store = FlagStore.instance.state;

        if(!store.〇O8) {
            synchronized(store.O8〇oO8〇88) {
                if(!store.〇O8) {
                    if (!store.〇o0〇o0) {
                        store.〇o0〇o0 = true;
                    }

                    // The application context is preferred so the store does not keep a
                    // shorter-lived context; the given context is used only when there is none.
                    store.〇O = context.getApplicationContext() != null ? context.getApplicationContext() : context;

                    try {
                        // Flag 128 is PackageManager.GET_META_DATA, which metaData needs in order
                        // to be filled. A missing package or a null result leaves the field
                        // unchanged.
                        store.Oo0 = ClientHolder.getClient(store.〇O)
                                .getApplicationInfo(store.〇O.getPackageName(), 128).metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
                        // ignore
                    }

                    try {
                        // Preferences come from the remote services context when one is available,
                        // else from the application context, else from the original context.
                        Context remoteContext = PlayServicesUtil.getRemoteContext(context);
                        if(remoteContext == null) remoteContext = context.getApplicationContext();
                        if(remoteContext != null) context = remoteContext;
                        store.〇oO = context.getSharedPreferences(XorCodec.decode("", ""), 0);
                        if(store.〇oO != null) {
                            store.〇oO.registerOnSharedPreferenceChangeListener(store);
                        }

                        FlagStateListener listener = new FlagStateListener(store);
                        StaticRefHolder.primaryRef.set(listener);

                        store.〇Ooo();

                        // This line runs only after 〇Ooo returns, so an exception there leaves the
                        // store marked not done.
                        store.〇O8 = true;
                    } finally {
                        // This runs whether setup succeeded or threw, so the in-progress flag is
                        // cleared and the condition opened in both cases.
                        store.〇o0〇o0 = false;
                        store.〇Ooo.open();
                    }
                }
            }
        }
        // The return value is always null; the method's work is its effect on the store.
        return null;
    }

    @Override
    public void onEvent(Object event) {
        ((ContextLifecycle)event).initialize(context);
    }
}
