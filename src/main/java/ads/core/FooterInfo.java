package ads.core;

public class FooterInfo {
}
