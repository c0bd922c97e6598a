/*
 * Holds a SampleFormat and a Constants2 in final fields that are set once at construction.
 */
package ads.core;

public final class SessionPair {
   public final SampleFormat first;
   public final Constants2 second;

   public SessionPair(SampleFormat first, Constants2 second) {
      this.first = first;
      this.second = second;
   }
}
