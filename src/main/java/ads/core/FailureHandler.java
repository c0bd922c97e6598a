/*
 * Recovery step for a failed future: it logs the exception verbosely and returns an
 * already-completed future holding null.
 */
package ads.core;

import static strings.StringDecoder.decode;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import app.util3.AppLog;


public final class FailureHandler implements AsyncFunction {

    @Override
    public final ExecutableFuture apply(Object obj) {
    // The input must be an Exception for this cast to succeed.
    AppLog.verboseThrowable(
        decode("", ""), (Exception) obj);
    return O8oOou3007u3007O_2.o0o8〇(null);
  }
}
