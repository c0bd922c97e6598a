/*
 * A single-method listener, so it can be given as a lambda.
 */
package ads.core;

/** A player listener told of the tracks information of the state (see TaggedDispatcher, tag 28). */
public interface ActionTarget {
    void perform(ActionArgument tracksInfo);
}
