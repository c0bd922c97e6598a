/*
 * Abstract source that reports a text label plus enabled and visible flags.
 */
package ads.core;

public abstract class AbstractStatusSource {
   public abstract String getLabel();

   public abstract boolean isEnabled();

   public abstract boolean isVisible();
}
