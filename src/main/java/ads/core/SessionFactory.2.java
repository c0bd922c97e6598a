package ads.core;

public abstract class SessionFactory extends FactoryBase {
  public abstract AdRendererBase createSession();
}
