/*
 * A mutable holder with one public field and no logic; its readers have to handle delegate being
 * null.
 */
package ads.core;

// The instance a task runnable holds for the ad graph; delegate is what it stands in for, null when
// there is nothing behind it.
public final class HeldInstance {
    public Object delegate;
}
