/*
 * Iterable view of the pieces a splitter yields from a character sequence. Each iteration asks the
 * splitter afresh, and toString renders the pieces inside square brackets.
 */
package ads.core;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class JoinedStrings implements Iterable<String> {
   public final androidx.appcompat.widget.o0o8u3007_2 splitter;
   public final CharSequence sequence;

   public JoinedStrings(androidx.appcompat.widget.o0o8u3007_2 splitter, CharSequence sequence) {
      this.splitter = splitter;
      this.sequence = sequence;
   }

   @Override
   public final Iterator<String> iterator() {
      return this.splitter.〇oO00O(this.sequence);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append('[');
      Iterator<String> iterator = this.iterator();

      try {
         // The separator goes only between pieces, so an empty iteration gives "[]" and a single
         // piece gets no separator.
         String separator = StringTable.StringDecoder.decode("", "");
         if (iterator.hasNext()) {
            Object first = iterator.next();
            // A null piece throws NullPointerException instead of printing.
            Objects.requireNonNull(first);
            ((Appendable) builder).append(first instanceof CharSequence ? (CharSequence)first : first.toString());

            while(iterator.hasNext()) {
               ((Appendable) builder).append((CharSequence) separator);
               Object next = iterator.next();
               Objects.requireNonNull(next);
               ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence)next : next.toString());
            }
         }
      } catch (IOException e) {
         // StringBuilder's append does not throw IOException; the catch exists only for the
         // Appendable signature.
         throw new AssertionError(e);
      }

      builder.append(']');
      return builder.toString();
   }
}
