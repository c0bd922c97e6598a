/*
 * Looks up adapter class names through this class's own class loader and accepts only classes that
 * implement LifecycleAdapter. A name check only resolves the class. A config request builds a
 * fresh instance through the no-argument constructor and wraps it. A name that is unknown or does
 * not implement the interface gives false or null.
 */
package adsdk

import ads.core.AdService2
import ads.core.BinderStub2
import ads.core.AdServiceInterface
import ads.core.MediationAdapterWrapper
import ads.mediation.LifecycleAdapter

/** Creates the mediation adapters that an ad response names, by class name, for the client API. */
class AdapterCreator : BinderStub2() {
    /** Bidding adapters: none. */
    override fun getFlagHandle(flagName: String): AdService2? = null

    override fun isFlagSet(flagName: String): Boolean = adapterClass(flagName) != null

    override fun getFlagConfig(flagName: String): AdServiceInterface? =
        (newAdapter(flagName) as? LifecycleAdapter)?.let { MediationAdapterWrapper(it) }

    override fun isFlagEnabled(flagName: String): Boolean = false

    private fun adapterClass(className: String): Class<*>? = try {
        // Passing false skips static initializers, so isFlagSet can test a name without running
        // any of the adapter's code.
        Class.forName(className, false, AdapterCreator::class.java.classLoader)
            .takeIf { LifecycleAdapter::class.java.isAssignableFrom(it) }
    } catch (e: ClassNotFoundException) {
        null
    }

    private fun newAdapter(className: String): Any? = adapterClass(className)?.getDeclaredConstructor()?.newInstance()
}
