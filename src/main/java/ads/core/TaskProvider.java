/*
 * Supplies sensor signals asynchronously: provide() wraps this provider in a TaskCallable, submits
 * it through module.submitCallable and returns the resulting future.
 */
package ads.core;

import OOOu30078Ou300780.u300780u30078u30078;


public final class TaskProvider implements SignalProvider<SensorSignal> {
    public final u300780u30078u30078 module;
    public final SensorStateManager dependency;

    @Override
    public final ExecutableFuture<SensorSignal> provide() {
        return this.module.submitCallable(new app.util3.TaskCallable(this));
    }

    public TaskProvider(u300780u30078u30078 module, SensorStateManager dependency) {
        this.module = module;
        this.dependency = dependency;
    }
}
