/*
 * Each implementation writes one value onto the message builder it is given.
 */
package ads.core;

/** Sets its value on a message builder. */
public interface BuilderMutator {
    void applyTo(MessageBuilderBase builder);
}
