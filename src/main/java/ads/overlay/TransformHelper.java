/*
 * Holds a constructor that reads ConfigEntry.lock only in mode 1, and a transform method that
 * always throws.
 */
package ads.overlay;

import app.flags.ConfigEntry;
import app.transform.TransformTarget;

public class TransformHelper {
  public TransformHelper(int mode) {
    if (mode != 1) {
      return;
    }
    Object flag = ConfigEntry.lock;
  }

  public void applyTransform(TransformTarget target, float x, float y, float z) {
    throw null;
  }
}
