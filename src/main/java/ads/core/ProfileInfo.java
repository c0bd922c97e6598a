package ads.core;

public class ProfileInfo {
}
