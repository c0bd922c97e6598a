/*
 * IOException for parse failures that records whether recovery is possible and a numeric code.
 */
package ads.core;

import java.io.IOException;

public class ParserException2 extends IOException {
   public final boolean isRecoverable;
   public final int errorCode;

   public ParserException2(String message, Throwable cause, boolean isRecoverable, int errorCode) {
      super(message, cause);
      this.isRecoverable = isRecoverable;
      this.errorCode = errorCode;
   }

   /**
    * Both factories use code 1; fromCause marks the error recoverable, while fromMessage does not
    * and has no cause.
    */
   public static ParserException2 fromCause(String message, Throwable cause) {
      return new ParserException2(message, cause, true, 1);
   }

   public static ParserException2 fromMessage(String message) {
      return new ParserException2(message, (Throwable)null, false, 1);
   }
}
