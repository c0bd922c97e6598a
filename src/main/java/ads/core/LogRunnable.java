/*
 * Stateless runnable shared through INSTANCE; when run, it passes one fixed decoded string to a
 * static library call.
 */
package ads.core;

import static strings.StringDecoder.decode;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;

public final class LogRunnable implements Runnable {

    public static final LogRunnable INSTANCE = new LogRunnable();

    @Override
    public final void run() {
    O8oOou3007u3007O_2.〇O8(decode("", ""));
  }
}
