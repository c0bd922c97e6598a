/*
 * Lets an Observer pull a finished result, typed only as Object.
 */
package async;

/** Hands out a value that is ready (the result of a completed future). */
public interface Getter {
    Object get();
}
