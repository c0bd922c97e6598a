package keys;

/** Names a key of a keyset (config.AdRenderer keeps one with its key handles). */
public final class KeyRef {
}
