/*
 * One shared INSTANCE serves every caller, yet each get() still builds a new ImpressionLogger, so
 * callers never share a logger.
 */
package ixrolin;

import ads.core.TypedCallback;

// Supplies a new impression logger of the request (no dependencies).
public final class ImpressionLoggerFactory implements TypedCallback<ImpressionLogger> {
    public static final ImpressionLoggerFactory INSTANCE = new ImpressionLoggerFactory();

    @Override
    public final ImpressionLogger get() {
        return new ImpressionLogger();
    }
}
