/*
 * Creates a blank message by asking it for dynamicMethod code 4, which the generated messages
 * answer with a new instance.
 */
package ads.core;

/** Makes new, empty, mutable instances of a message from its default instance (the schemas' parse target). */
public class ServiceImpl {
    public Object newInstance(Object defaultInstance) {
        // The argument must be a GeneratedMessage, or the cast throws ClassCastException.
        return ((GeneratedMessage) defaultInstance).dynamicMethod(4, null, null);
    }
}
