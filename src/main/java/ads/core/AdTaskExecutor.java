package ads.core;

import java.util.concurrent.Executor;

// The SDK's task executor under the name some of the graph's factories hold it by.
public interface AdTaskExecutor extends Executor {
}
