/*
 * Forwards every click on its view to the owning AdPopupController as onResult(true).
 */
package ads.core;

import android.view.View;

public final class ClickToggleListener implements View.OnClickListener {
   public final AdPopupController owner;

   public ClickToggleListener(AdPopupController owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      this.owner.onResult(true);
   }
}
