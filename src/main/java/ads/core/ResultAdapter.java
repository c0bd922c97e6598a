/*
 * Adapter whose get returns the context field of the wrapped ContextHolder, read at call time
 * rather than at construction.
 */
package ads.core;

public final class ResultAdapter implements TypedCallback {
    public final ContextHolder source;

    public ResultAdapter(ContextHolder contextHolder) {
        this.source = contextHolder;
    }

    @Override
    public final Object get() {
        return this.source.context;
    }
}
