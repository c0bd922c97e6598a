package ads.core;

/** A request's loader that tries its named loaders in turn ({@link ChainedTaskFactory}). */
public class ChainedLoader {
}
