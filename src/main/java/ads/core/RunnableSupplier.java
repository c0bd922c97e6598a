/*
 * Returns task.secondary cast to Runnable, reading the field again on each call and throwing
 * ClassCastException if it holds anything else.
 */
package ads.core;

public final class RunnableSupplier implements TypedCallback {
  public RunnableSupplier(final TaskRunnable2 task) {
    this.task = task;
  }

  @Override
  public final Object get() {
    return (Runnable) task.secondary;
  }

  public final TaskRunnable2 task;
}
