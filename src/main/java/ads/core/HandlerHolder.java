/*
 * Holds a Handler with its EventMarker3 callback, plus a mutable initialized flag that starts
 * false.
 */
package ads.core;

import android.os.Handler;

public final class HandlerHolder {
   public boolean initialized;
   public final Handler handler;
   public final EventMarker3 callback;

   public HandlerHolder(Handler handler, EventMarker3 callback) {
      this.handler = handler;
      this.callback = callback;
   }
}
