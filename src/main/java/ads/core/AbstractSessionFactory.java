/*
 * Subclasses implement createSession to return a new AdRendererBase session.
 */
package ads.core;

public abstract class AbstractSessionFactory extends FactoryBase {
  public abstract AdRendererBase createSession();
}
