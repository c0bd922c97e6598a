package ads.core;

/**
 * A builder of a subcomponent of the root component ({@link AppComponent2}); the kind tells which of
 * the two configuration subgraphs it makes.
 */
public final class ConfigComponentBuilder {
    public final AppComponent2 parent;
    public final int kind;

    public ConfigComponentBuilder(AppComponent2 parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }
}
