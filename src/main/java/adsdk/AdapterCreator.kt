package adsdk

import ads.core.AdService2
import ads.core.BinderStub2
import ads.core.FlagConfig
import ads.core.LifecycleAdapter
import ads.core.MediationAdapterWrapper

/** Creates the mediation adapters that an ad response names, by class name, for the client API. */
class AdapterCreator : BinderStub2() {
    override fun getFlagHandle(flagName: String): AdService2? =
        (newAdapter(flagName) as? LifecycleAdapter)?.let { MediationAdapterWrapper(it) }

    override fun isFlagSet(flagName: String): Boolean = adapterClass(flagName) != null

    /** Bidding adapters are created by the same class names. */
    override fun getFlagConfig(flagName: String): FlagConfig? = null

    override fun isFlagEnabled(flagName: String): Boolean = false

    private fun adapterClass(className: String): Class<*>? = try {
        Class.forName(className, false, AdapterCreator::class.java.classLoader)
            .takeIf { LifecycleAdapter::class.java.isAssignableFrom(it) }
    } catch (e: ClassNotFoundException) {
        null
    }

    private fun newAdapter(className: String): Any? = adapterClass(className)?.getDeclaredConstructor()?.newInstance()
}
