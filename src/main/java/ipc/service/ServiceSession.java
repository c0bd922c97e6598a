/*
 * Sharing one zero-length array avoids allocating a fresh empty result for each conversion.
 */
package ipc.service;

/** The session the byte tasks run for; their converters answer with the empty payload. */
public final class ServiceSession {
    public static final byte[] defaultBytes = new byte[0];
}
