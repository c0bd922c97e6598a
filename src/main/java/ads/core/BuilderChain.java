/*
 * Pairs one builder target with the chain of the next nested builder, forming a singly linked list
 * walked through getSecond.
 */
package ads.core;

/** A builder followed by the builders of its nested parts. */
public final class BuilderChain<T> {
    private final T target;
    private final BuilderChain<?> second;

    public BuilderChain(T target, BuilderChain<?> second) {
        this.target = target;
        this.second = second;
    }

    public T getTarget() {
        return target;
    }

    public BuilderChain<?> getSecond() {
        return second;
    }
}
