/*
 * Supplies the source's secondary field cast to ProvidedValue. The field is read on every get
 * call, and a non-null value of another type throws ClassCastException.
 */
package ads.core;

import app.flags.ProvidedValue;

public final class ValueSupplier5 implements TypedCallback {
  public final TaskRunnable2 source;

  public ValueSupplier5(TaskRunnable2 taskRunnable2) {
    this.source = taskRunnable2;
  }

  @Override
  public final Object get() {
    return (ProvidedValue) source.secondary;
  }
}
