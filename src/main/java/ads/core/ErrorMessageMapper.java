/*
 * Stateless transformer, shared through INSTANCE, that maps every Throwable to one fixed decoded
 * string.
 */
package ads.core;

import app.strings.XorCodec;

public final class ErrorMessageMapper implements Transformer {
   public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

   @Override
   public final Object apply(Object throwable) {
      Throwable error = (Throwable)throwable;
      String x = XorCodec.decode("", "");
      return x;
   }
}
