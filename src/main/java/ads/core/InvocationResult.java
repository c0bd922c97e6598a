package ads.core;

/** What an {@link AdInvoker} call gives back; its users only pass it around. */
public final class InvocationResult {
}
