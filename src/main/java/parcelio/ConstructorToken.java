package parcelio;

/** A marker argument of generated builder constructors (see {@code ads.core.ConfigBuilder11}); it carries nothing. */
public final class ConstructorToken {
}
