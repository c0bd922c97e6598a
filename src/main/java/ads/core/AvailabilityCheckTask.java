package ads.core;

import ads.strings.StringDecoder;
import java.lang.reflect.InvocationTargetException;

// Reflective check whose outcome is stored as a status on the builder
public final class AvailabilityCheckTask extends BaseLoader {

  @Override
  public final void run() throws IllegalAccessException, InvocationTargetException {
    builder.setStatus(3);

    // Static method invoked with the loader's context
    boolean available = (Boolean) method.invoke(null, loader.context);

    synchronized (builder) {
      if (available) {
        builder.setStatus(2);
      } else {
        builder.setStatus(1);
      }
    }
  }

  public AvailabilityCheckTask(DexCacheLoader loader, RequestBuilder10 builder, int taskId) {
    super(loader, StringDecoder.decode("", ""), StringDecoder.decode("", ""), builder, taskId, 48);
  }
}
