package ads.core;

import java.util.concurrent.Executor;

// The SDK's asynchronous executor under the name some of the graph's factories hold it by.
public interface AsyncExecutor extends Executor {
}
