package keys;

/** A key of a keyset as config.AdRenderer keeps it. */
public final class KeyHandle {
}
