/*
 * Reports one hex-encoded checksum, or null, for a package to the wrapped callback through
 * O〇80Oo0O. onChecksumsReady scans the list for the first entry whose type is 8 and encodes its
 * bytes as two characters each from HexCodec.LOWER_DIGITS. A null list, a list with no type-8
 * entry, or any Throwable during the scan reports null instead.
 */
package ads.core;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumCallbackAdapter
    implements PackageManager.OnChecksumsReadyListener {
  public final com.google.android.gms.internal.ads.O800u30070Oo_2 callback;

  public ChecksumCallbackAdapter(com.google.android.gms.internal.ads.O800u30070Oo_2 callback) {
    this.callback = callback;
  }

  @Override
  public void onChecksumsReady(List list) {
    if (null == list) {
      callback.O〇80Oo0O(null);
      return;
    }
    try {
      int L = list.size();
      String d = null;
      for (int i = 0; i < L; i += 1) {
        ApkChecksum cs = (ApkChecksum) list.get(i);
        // The first type-8 entry wins, and the method returns right after reporting it.
        if (8 == cs.getType()) {
          byte[] bytes = cs.getValue();
          char[] hex = app.util5.HexCodec.LOWER_DIGITS;
          int L1 = bytes.length;
          char[] encoded = new char[L1 + L1];
          for (int i1 = 0; i1 < bytes.length; i1 += 1) {
            // Masking with 0xFF turns the signed byte into 0..255, so both indexes fall in 0..15;
            // for example, byte -1 becomes 255 and is written as digit 15 twice.
            int v = bytes[i1] & 0xFF;
            int n = i1 + i1;
            encoded[n] = app.util5.HexCodec.LOWER_DIGITS[v >>> 4];
            encoded[n + 1] = app.util5.HexCodec.LOWER_DIGITS[v & 0xF];
          }
          d = new String(encoded);
          callback.O〇80Oo0O(d);
          return;
        }
      }
      callback.O〇80Oo0O(null);
    } catch (java.lang.Throwable ignored) {
      callback.O〇80Oo0O(null);
    }
  }
}
