/*
 * Wraps a loaded DynamiteModule: load() resolves the ads module by a decoded name under the given
 * DynamiteModule policy, and instantiate() asks that module for a class by name and returns its
 * binder.
 */
package ads.core;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

/** Loads the ads code module through Play services' module loader and makes binders of its classes. */
public final class ModuleLoader {
    public final DynamiteModule module;

    public ModuleLoader(DynamiteModule module) {
        this.module = module;
    }

    /** The ads module, the Play-services app's copy preferred; fails when no copy is present. */
    public static ModuleLoader load(Context context) throws DynamiteModule.LoadingException {
        // A LoadingException from DynamiteModule.load propagates to the caller, so no ModuleLoader
        // exists without a loaded module.
        return new ModuleLoader(DynamiteModule.load(context, DynamiteModule.〇o0〇o0, StringTable.StringDecoder.decode("", "")));
    }

    /** An instance of the module's class of that name, as a binder. */
    public final IBinder instantiate(String className) throws DynamiteModule.LoadingException {
        // Throws LoadingException when the module cannot create the named class.
        return this.module.instantiate(className);
    }
}
