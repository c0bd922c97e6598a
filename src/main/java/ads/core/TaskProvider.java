package ads.core;

import app.util3.CacheLogger;

public final class TaskProvider implements FutureSource<SensorSignal> {
    public final u300780u30078u30078 module;
    public final SensorStateManager dependency;

    @Override
    public final ExecutableFuture<SensorSignal> produce() {
        return this.module.〇O(new CacheLogger.TaskCallable(this));
    }

    public TaskProvider(u300780u30078u30078 module, SensorStateManager dependency) {
        this.module = module;
        this.dependency = dependency;
    }
}
