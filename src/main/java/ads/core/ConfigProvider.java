package ads.core;

// Provides ad config parcel
public interface ConfigProvider {
  AdConfigParcel getConfig();
}
