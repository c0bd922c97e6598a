package app.flags;

/**
 * Provides a {@link MessageView}.
 */
public interface ConfigProvider {
  MessageView getConfig();
}
