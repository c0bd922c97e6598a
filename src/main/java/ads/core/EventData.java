/*
 * Abstract and adds nothing, so subclasses implement FailureCallback's methods themselves.
 */
package ads.core;

public abstract class EventData implements FailureCallback {
}
