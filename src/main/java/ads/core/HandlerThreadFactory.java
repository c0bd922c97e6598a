/*
 * Each get3 call creates a new, unstarted HandlerThread, named by CodecSession from the stored
 * index and a fixed decoded suffix.
 */
package ads.core;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ValueSupplier2 {
   public final int threadIndex;

   @Override
   public final Object get3() {
      int index = this.threadIndex;
      return new HandlerThread(CodecSession.createThreadName(index, StringTable.StringDecoder.decode("", "")));
   }

   public HandlerThreadFactory(int threadIndex) {
      this.threadIndex = threadIndex;
   }
}
