package ads.core;


public final class TaskProvider implements FutureSource<SensorSignal> {
    public final u300780u30078u30078 module;
    public final SensorStateManager dependency;

    @Override
    public final ExecutableFuture<SensorSignal> produce() {
        return this.module.〇O(new app.util3.TaskCallable(this));
    }

    public TaskProvider(u300780u30078u30078 module, SensorStateManager dependency) {
        this.module = module;
        this.dependency = dependency;
    }
}
