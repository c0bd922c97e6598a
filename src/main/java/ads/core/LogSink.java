/*
 * Logging sink whose backend is fixed at construction: mode 1 keeps a java.util.logging Logger for
 * the given name, and other modes keep the name as a tag. 〇Ooo writes through Log.d in mode 0 and
 * through Logger.logp at FINE otherwise.
 */
package ads.core;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogSink extends com.google.android.gms.internal.ads.u30078ou3007u3007OoOO_2 {

  public final Object sink;
  public final int mode;

  public LogSink(String amount, int ymax) {
    super(2);
    this.mode = ymax;
    // Mode 1 logs through java.util.logging; any other mode keeps the tag for android.util.Log.
    if (ymax != 1) {
      this.sink = amount;
    } else {
      this.sink = Logger.getLogger(amount);
    }
  }

  @Override
  public final void 〇Ooo(String message) {
    switch (this.mode) {
      case 0: {
        String tag = (String) this.sink;
        int len1 = String.valueOf(tag).length();
        int len2 = String.valueOf(message).length();
        // Capacity is only a sizing hint: tag length plus one plus message length, so 3 and 5 give
        // 9.
        StringBuilder builder = new StringBuilder((1 + len1) + len2).append(tag)
            .append(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", "")).append(message);
        Log.d(OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), builder.toString());
        return;
      }

      default: {
        Logger logger = (Logger) this.sink;
        logger.logp(Level.FINE, OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""),
            OOo0o.O8u3007oO8u300788_2.O8〇oO8〇88("", ""), message);
        return;
      }
    }
  }
}
