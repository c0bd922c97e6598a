/*
 * A mutable holder; delegate stays null until a caller assigns an ItemsBinder.
 */
package ads.core;

/**
 * Holds the listener told when SDK start-up has finished; where no SDK can be started it is told at once,
 * with no adapter statuses.
 */
public final class InitCallbackHolder {
    public ItemsBinder delegate;
}
