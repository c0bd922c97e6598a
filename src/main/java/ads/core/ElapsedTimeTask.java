/*
 * Loader task that gets a Long by invoking the inherited reflective method with no receiver. It
 * caches the value in a static field shared by all instances and writes it into the shared message
 * builder as the elapsed value of a LoadState.
 */
package ads.core;

import java.lang.reflect.InvocationTargetException;

import strings.StringDecoder;

public final class ElapsedTimeTask extends BaseLoader {
   public static volatile Long cachedElapsed;
   public static final Object lock = new Object();

   public ElapsedTimeTask(DexCacheLoader loader, RequestBuilder10 requestBuilder, int index) {
      super(loader, StringDecoder.decode("", ""), StringDecoder.decode("", ""), requestBuilder, index, 33);
   }

   @Override
   public final void run() throws IllegalAccessException, InvocationTargetException {
      // the value is read once through reflection and shared by all instances
      if (cachedElapsed == null) {
         synchronized(lock) {
            // This second check inside the lock stops two threads that both saw null from invoking
            // the method twice; the field is volatile so the stored value is visible to other
            // threads.
            if (cachedElapsed == null) {
               cachedElapsed = (Long)this.method.invoke(null);
            }
         }
      }

      // Locking the builder serialises this write with any other code that locks the same builder.
      synchronized(this.builder) {
         MessageBuilderBase builder = this.builder;
         long elapsed = cachedElapsed;
         // A builder that has already been built is copied before it is changed, so the built
         // message stays as it was; clearing the flag lets later setters skip the copy.
         if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
         }
         LoadState.setElapsed((LoadState)builder.instance, elapsed);
      }
   }
}
