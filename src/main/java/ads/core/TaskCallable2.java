/*
 * Wraps one of three deferred lookups as a Callable, chosen by which constructor ran: state 0 asks
 * a ClickUrlHelper2's resolver for signals from a Context, state 1 builds a map of app metadata
 * for a package from a ConfigStore's database, and state 2 opens the app services' database and
 * loads user attributes for a key. target and argument hold the objects each case casts back, so
 * their types must match the state.
 */
package ads.core;

import android.content.Context;

import app.strings.Strings;
import app.upload.AppEventStore;
import app.upload.AppMetadata;
import app.upload.AppServiceStub;
import app.upload.ConfigStore;
import app.upload.EventStore2;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class TaskCallable2 implements Callable {
    // Selects which of the three tasks call() runs.
    public final int state;
    public final Object target;
    public final Object argument;

    public TaskCallable2(ClickUrlHelper2 helper, Context context) {
        this.state = 0;
        this.target = helper;
        this.argument = context;
    }

    public TaskCallable2(ConfigStore store, String param) {
        this.state = 1;
        this.target = store;
        this.argument = param;
    }

    @Override
    public final Object call() {
        switch (this.state) {
            case 0:
                ClickUrlHelper2 helper = (ClickUrlHelper2) this.target;
                Context ctx = (Context) this.argument;
                return helper.resolver.getSignals(ctx);
            case 1:
                ConfigStore cfg = (ConfigStore) this.target;
                String pkg = (String) this.argument;
                // Both database cases read through an EventStore2 that must pass
                // requireInitialized before any query.
                EventStore2 db = cfg.service.database;
                AppEventStore.requireInitialized(db);
                AppMetadata meta = db.queryAppMetadata(pkg);

                HashMap<String, Object> result = new HashMap<>();
                result.put(Strings.decode("", ""), Strings.decode("", ""));
                result.put(Strings.decode("", ""), pkg);

                cfg.measurement.config.getVersionCode();
                result.put(Strings.decode("", ""), 61000L);

                // With no metadata row the map holds just the three fixed entries; the installer
                // entry is added only when it is non-null.
                if (meta != null) {
                    String installer = meta.getInstallSource();
                    if (installer != null) {
                        result.put(Strings.decode("", ""), installer);
                    }
                    result.put(Strings.decode("", ""), meta.getFirstTime());
                    result.put(Strings.decode("", ""), meta.getInstanceToken());
                }
                return result;
            default:
                // Roles are swapped here: argument holds the AppServiceStub and target the key,
                // matching the third constructor.
                AppServiceStub stub = (AppServiceStub) this.argument;
                stub.appServices.openAndCheckVersion();
                EventStore2 store = stub.appServices.database;
                AppEventStore.requireInitialized(store);
                return store.loadUserAttributes((String) this.target);
        }
    }

    public TaskCallable2(AppServiceStub stub, String key) {
        this.state = 2;
        this.argument = stub;
        this.target = key;
    }
}
