package ads.core;

// The ad network settings that an ad response names; the request graph hands it to the network client and the response info.
public final class NetworkConfig {
}
