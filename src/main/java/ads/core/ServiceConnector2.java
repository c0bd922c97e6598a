/*
 * Builds a ProfileMessage that carries the app's package name and a ConfigMessage13 titled with
 * the given service name. It then passes that message, with the stored context and looper, to a
 * new ConnectionHelper and asks that helper's client to connect. Before each setter call, the
 * builder being changed is checked, and if it has already been built, copyOnWrite runs and the
 * flag is cleared.
 */
package ads.core;

import android.content.Context;
import android.os.Looper;

public final class ServiceConnector2 {
    public final Context context;
    public final Looper looper;
    public final void startService(String serviceName) {
        MessageBuilderBase profileBuilder = ProfileMessage.newBuilder();
        String packageName = context.getPackageName();
        // A built message is copied before it is changed.
        if (profileBuilder.isBuilt) {
            profileBuilder.copyOnWrite();
            profileBuilder.isBuilt = false;
        }
        ProfileMessage.setName((ProfileMessage) profileBuilder.instance, packageName);
        if (profileBuilder.isBuilt) {
            profileBuilder.copyOnWrite();
            profileBuilder.isBuilt = false;
        }
        ProfileMessage.setDefaultMode((ProfileMessage) profileBuilder.instance);
        MessageBuilderBase configBuilder = ConfigMessage13.newBuilder();
        if (configBuilder.isBuilt) {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }
        ConfigMessage13.setTitle((ConfigMessage13) configBuilder.instance, serviceName);
        if (configBuilder.isBuilt) {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }
        ConfigMessage13.setFlagMask((ConfigMessage13) configBuilder.instance, 2);
        if (profileBuilder.isBuilt) {
            profileBuilder.copyOnWrite();
            profileBuilder.isBuilt = false;
        }
        // The config is finished with build before the profile takes it, and the profile is built
        // only after this step.
        ProfileMessage.setConfig((ProfileMessage) profileBuilder.instance, (ConfigMessage13) configBuilder.build());
        ProfileMessage profileMessage = (ProfileMessage) profileBuilder.build();
        // Each call creates its own helper, so the lock below guards only that helper.
        ConnectionHelper connectionHelper = new ConnectionHelper(context, looper, profileMessage);
        synchronized (connectionHelper.lock) {
            // The flag is set under the lock before connect, so any other caller holding this
            // helper skips a second connect.
            if (connectionHelper.suspended) {
            } else {
                connectionHelper.suspended = true;
                connectionHelper.client.connect();
            }
        }
    }

    public ServiceConnector2(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }
}
