/*
 * Immutable pair: both references are final and set only at construction.
 */
package ads.core;

// An async handler paired with the name it runs under.
public final class TaggedHandler {
    public final String name;
    public final AsyncHandlerImpl handler;

    public TaggedHandler(String name, AsyncHandlerImpl handler) {
        this.name = name;
        this.handler = handler;
    }
}
