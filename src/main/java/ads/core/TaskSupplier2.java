package ads.core;

public final class TaskSupplier2 implements SignalProvider<StaticSignal> {

    public final TaskExecutor factory;

    public TaskSupplier2(TaskExecutor factory) {
    this.factory = factory;
  }

    @Override
    public final ExecutableFuture<StaticSignal> provide() {
    return factory.submit(SignalCallable.INSTANCE);
  }
}
