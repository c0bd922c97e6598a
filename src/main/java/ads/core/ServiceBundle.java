/*
 * The type parameters appear in no method signature; apply returns an ExecutableFuture and
 * getValue returns an untyped Object.
 */
package ads.core;

/** Runs an ad load with given parameters and components; {@link #getValue()} gives what it produced. */
public interface ServiceBundle<SourceT, AdT> {
    ExecutableFuture apply(com.google.android.gms.internal.ads.oOO8oOou3007_2 params, ComponentProvider componentProvider, Object previous);

    Object getValue();
}
