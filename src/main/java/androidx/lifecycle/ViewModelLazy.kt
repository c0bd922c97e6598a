/*
 * Gets a ViewModel of the given class through a ViewModelProvider built from the store and factory
 * producers, and caches it for later reads of value.
 */
package androidx.lifecycle

import kotlin.reflect.KClass

public class ViewModelLazy<VM : ViewModel>(
    public val viewModelClass: KClass<VM>,
    public val storeProducer: () -> ViewModelStore,
    public val factoryProducer: () -> ViewModelProvider.Factory,
) : Lazy<VM> {
    private var cached: VM? = null

    public override val value: VM
        get() {
            var viewModel = this.cached
            // Both producers run only while nothing is cached, so a later change to the store or
            // factory does not affect an instance that is already returned.
            if (viewModel == null) {
                val factory =
                    factoryProducer()
                val store = storeProducer()
                val viewModelProvider = ViewModelProvider(store, factory)
                viewModel = viewModelProvider.get(viewModelClass.java)
                this.cached = viewModel
            }
            return viewModel
        }

    /**
     * Becomes true after the first read of value.
     */
    override fun isInitialized(): Boolean = cached != null
}
