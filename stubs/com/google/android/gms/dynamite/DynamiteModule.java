// Stand-in for Play services' DynamiteModule, with the obfuscated member names the code calls.
// It loads code modules out of the Play-services app, a host that can't be had here: no module is
// ever present, so versions read 0 and a load fails with LoadingException, the callers' own path.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    /** How a load picks between the module packaged with the app and the one the Play-services app holds. */
    public interface VersionPolicy {
    }

    /** Prefer the Play-services app's module. */
    public static final VersionPolicy 〇o0〇o0 = new VersionPolicy() {
    };
    /** Prefer the newest module, the app's own on a tie. */
    public static final VersionPolicy 〇O8 = new VersionPolicy() {
    };
    /** The policy ads.core.RemoteLoader loads with; like every load here, it finds no module. */
    public static final VersionPolicy 〇Ooo = new VersionPolicy() {
    };

    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }

        /** A failure to make the module's object, with its cause. */
        public LoadingException(Throwable cause) {
            super(cause);
        }
    }

    /** The load failure under its obfuscated name. */
    public static final class O8u3007oO8u300788_2 extends LoadingException {
        public O8u3007oO8u300788_2(String message) {
            super(message);
        }
    }

    public final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        return 〇o0〇o0(context, policy, moduleId);
    }

    /** Loads a module by the policy; fails when neither the app nor the Play-services app has it. */
    public static DynamiteModule 〇o0〇o0(Context context, VersionPolicy policy, String moduleId) throws O8u3007oO8u300788_2 {
        // The policy is never read here; the public DynamiteModule passes the local and remote
        // versions to the policy's selectModule, which picks where the module comes from or
        // refuses the load.
        if (O8〇oO8〇88(context, moduleId) == 0 && 〇Ooo(context, moduleId) == 0) {
            throw new O8u3007oO8u300788_2("No acceptable module " + moduleId + " found");
        }
        return new DynamiteModule(context);
    }

    /** The version of the module packaged with the app: none is. */
    public static int O8〇oO8〇88(Context context, String moduleId) {
        // Always 0 in this stub; the public local-version lookup reads the version declared by the
        // module's bundled descriptor class and gives 0 only when that class is absent.
        return 0;
    }

    /** The version of the module in the Play-services app: that app isn't here. */
    public static int 〇Ooo(Context context, String moduleId) {
        return 0;
    }

    public IBinder instantiate(String className) throws LoadingException {
        return 〇O8(className);
    }

    /** Makes an instance of a class of the module and returns it as a binder. */
    public IBinder 〇O8(String className) throws O8u3007oO8u300788_2 {
        try {
            return (IBinder) moduleContext.getClassLoader().loadClass(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new O8u3007oO8u300788_2("Failed to instantiate module class: " + className);
        }
    }
}
