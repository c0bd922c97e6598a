/*
 * Holds a replaceable reference to a BuilderChain; writers read it with getBuilder and store their
 * results with update.
 */
package ads.core;

/** The request being written together with its header builder; writers hand back the updated request. */
public final class HeaderContext {
    private BuilderChain<RequestBuilder8> builder;

    public HeaderContext(BuilderChain<RequestBuilder8> builder) {
        this.builder = builder;
    }

    public BuilderChain<RequestBuilder8> getBuilder() {
        return builder;
    }

    public void update(RequestBuilder8 requestBuilder) {
        // update swaps in a new pair that keeps the old second element, so a BuilderChain fetched
        // earlier is stale; read getBuilder again after updating.
        builder = new BuilderChain<>(requestBuilder, builder.getSecond());
    }
}
