package ads.core;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.Ou300780808_2;

import java.util.Map;

/**
 * Forwards each call to a delegate, passing a fixed source in place of the given object.
 */
public final class MapEventForwarder implements ActionHandler {
  public final Ou300780808_2 sourceHandle;
  public final ActionHandler<? super MapEvent> delegate;

  public MapEventForwarder(Ou300780808_2 sourceHandle, ActionHandler delegate) {
    this.sourceHandle = sourceHandle;
    this.delegate = delegate;
  }

  @Override public void handle(Object it, Map map) {
    Oo8Ou3007u3007_2 narrowedRecipeData = (Oo8Ou3007u3007_2) it;
    delegate.handle(sourceHandle, map);
  }
}
