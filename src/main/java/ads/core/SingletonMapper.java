/*
 * Stateless Transformer with a shared INSTANCE whose apply returns null for every input.
 */
package ads.core;

import java.util.List;
import java.util.concurrent.Future;

public final class SingletonMapper implements Transformer {

   public static final SingletonMapper INSTANCE = new SingletonMapper();


   @Override
   public final Object apply(Object input) {
      // A non-String input throws ClassCastException here, before the static list is read.
      String value = (String)input;
      List<Future<Void>> pending = com.google.android.gms.internal.ads.u3007u300788o8u3007u3007o_2.oo0〇OO〇O8;
      return null;
   }
}
