/*
 * Stateless transformer that takes a list of ResponseMessage and returns a new list without its
 * null entries, keeping order.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NullFilter implements Transformer {
   public static final NullFilter INSTANCE = new NullFilter();

   @Override
   public final Object apply(Object input) {
      List messages = (List)input;
      ArrayList result = new ArrayList();
      Iterator iterator = messages.iterator();

      while(true) {
         while(iterator.hasNext()) {
            // Each element is cast, so an entry that is not a ResponseMessage throws
            // ClassCastException; the input list is not changed.
            ResponseMessage message = (ResponseMessage)iterator.next();
            if (message != null) {
               result.add(message);
            }
         }

         return result;
      }
   }
}
