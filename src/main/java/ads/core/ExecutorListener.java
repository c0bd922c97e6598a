package ads.core;

/** The listener that an ExecutorConfig pairs with its executor. */
public interface ExecutorListener {
}
