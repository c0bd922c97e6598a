package ads.core;

public interface ConfigProvider2 {

  /**
   * The configuration this provider supplies
   */
  MessageLite getDefaultInstanceForType();
}
