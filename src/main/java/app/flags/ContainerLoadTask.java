/*
 * Runs as a task that obtains a measurement service and then initializes it with a session
 * request. execute loads a DynamiteModule and turns the binder it instantiates into a
 * MeasurementService. If loading fails, it uses an in-process AppMeasurementDynamiteService
 * instead. The service is stored on the shared MeasurementCore, and other code reads it from there
 * as manager.remoteService. The task then compares two module versions, builds a SessionParcel and
 * calls initialize, with the context wrapped in a CallbackHolder.
 */
package app.flags;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import app.strings.Strings;
import ads.core.CallbackHolder;
import app.upload.ResourceNames;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class ContainerLoadTask extends BaseTask {
    public final MeasurementCore manager;
    public final Bundle extras;
    public final String packageName;
    public final String moduleName;
    public final Context context;

    /**
     * The manager is handed to BaseTask and is also kept here, because execute reads its log tag
     * and stores the service on it.
     */
    public ContainerLoadTask(MeasurementCore manager, String packageName, String moduleName, Context context, Bundle extras) {
        super(manager, true);
        this.manager = manager;
        this.packageName = packageName;
        this.moduleName = moduleName;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void execute() {
        try {
            boolean hasContainer = MeasurementCore.isSdkPresent(packageName, moduleName);
            final String packageNameCopy;
            final String moduleNameCopy;
            final String logTagCopy;
            // The log tag and the two names reach the SessionParcel only when isSdkPresent reports
            // true; otherwise all three go in as null.
            if (hasContainer) {
                packageNameCopy = moduleName;
                logTagCopy = manager.logTag;
                moduleNameCopy = packageName;
            } else {
                logTagCopy = null;
                moduleNameCopy = null;
                packageNameCopy = null;
            }
            Preconditions.checkNotNull(context);
            MeasurementCore core1 = manager;
            Context ctx = context;
            Objects.requireNonNull(core1);
            MeasurementService s = null;
            try {
                String moduleId = Strings.XorCodec.decode("", "");
                DynamiteModule dynamiteModule = DynamiteModule.load(ctx, DynamiteModule.〇O8, moduleId);
                String factoryClassName = Strings.XorCodec.decode("", "");
                IBinder rawBinder = dynamiteModule.instantiate(factoryClassName);
                s = ServiceStub.asInterface(rawBinder);
            } catch (DynamiteModule.LoadingException loadingException) {
                // No module host here: the in-process service takes the calls.
                s = new AppMeasurementDynamiteService();
            }
            // The service is stored on the shared core before the null check, so when none is
            // obtained, remoteService stays null and the method returns after logging a warning.
            core1.remoteService = s;
            if (manager.remoteService == null) {
                Log.w(manager.logTag, Strings.XorCodec.decode("", ""));
                return;
            }
            String moduleId = Strings.XorCodec.decode("", "");
            int localVersion = DynamiteModule.O8〇oO8〇88(context, moduleId);
            String secondModuleId = Strings.XorCodec.decode("", "");
            int remoteVersion = DynamiteModule.〇Ooo(context, secondModuleId);
            // The request carries the higher of the two versions, and preferRemote is true only
            // when the second version is lower than the first; for example, local 5 and remote 3
            // give maxVersion 5 and preferRemote true.
            int maxVersion = Math.max(localVersion, remoteVersion);
            long version = 61000L;
            boolean preferRemote = remoteVersion < localVersion;
            SessionParcel request = new SessionParcel(
                version, maxVersion, preferRemote, logTagCopy, moduleNameCopy, packageNameCopy,
                this.extras, ResourceNames.getResourcePackageName2(context)
            );
            MeasurementService service = manager.remoteService;
            Preconditions.checkNotNull(service);
            Context ctx2 = context;
            CallbackHolder<Context> wrapper = new CallbackHolder<>(ctx2);
            // startTime is inherited from BaseTask. Any exception from loading or initializing
            // goes to logError instead of being thrown.
            service.initialize(wrapper, request, startTime);
        } catch (Exception e) {
            manager.logError(e, true, false);
        }
    }
}
