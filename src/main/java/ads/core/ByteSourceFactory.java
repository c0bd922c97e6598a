/*
 * Each getRequest call hands back a ByteSource for the caller to open.
 */
package ads.core;

/** Makes a new {@link ByteSource} each time one is asked for. */
public interface ByteSourceFactory {
    ByteSource getRequest();
}
