package ads.core;

/** The base of a session factory ({@link AbstractSessionFactory}); it adds nothing of its own. */
public abstract class FactoryBase {
}
