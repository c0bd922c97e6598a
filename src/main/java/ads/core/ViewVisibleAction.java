/*
 * Stateless action handler, shared through INSTANCE, that logs a debug message and sets the target
 * host's view to VISIBLE.
 */
package ads.core;

import android.view.View;

import app.strings.XorCodec;
import app.util3.AppLog;

import java.util.Map;

public final class ViewVisibleAction implements ActionHandler {
   public static final ViewVisibleAction INSTANCE = new ViewVisibleAction();

   @Override
   public final void handle(Object target, Map params) {
      com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 host = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2)target;
      AppLog.debug(XorCodec.decode("", ""));
      // The target must be the host type, or the cast before this throws; the view becomes VISIBLE
      // whatever its earlier visibility was.
      host.o〇〇〇8O0〇8().setVisibility(View.VISIBLE);
   }
}
