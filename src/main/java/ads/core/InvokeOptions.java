package ads.core;

/** The options an {@link AdInvoker} call is made with; its users only pass it around. */
public final class InvokeOptions {
}
