/*
 * Async fallback that turns a timeout into an immediately failed future carrying
 * ErrorCodeException with code 5.
 */
package ads.core;

import java.util.concurrent.TimeoutException;

public final class TimeoutMapper implements AsyncFunction {
   public static final TimeoutMapper INSTANCE = new TimeoutMapper();

   @Override
   public final ExecutableFuture apply(Object input) {
      // Any input that is not a TimeoutException throws ClassCastException before the error is
      // built.
      TimeoutException timeout = (TimeoutException)input;
      ErrorCodeException error = new ErrorCodeException(5);
      return new com.google.android.gms.internal.ads.oo0u3007_2<>(error);
   }
}
