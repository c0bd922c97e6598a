/*
 * Single-method contract for asking whether something is switched on.
 */
package app.flags;

public interface EnabledCheck {
    boolean isEnabled();
}
