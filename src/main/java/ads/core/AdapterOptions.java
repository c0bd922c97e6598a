package ads.core;

/** Options a deprecated adapter component was built with; it keeps none of them. */
public final class AdapterOptions {
}
