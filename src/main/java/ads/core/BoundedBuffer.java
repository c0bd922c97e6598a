/*
 * Declares an exception type that passes its integer argument to its superclass.
 */
package ads.core;

public final class BoundedBuffer extends ErrorCodeException {
    public BoundedBuffer(int i) {
        super(i);
    }
}
