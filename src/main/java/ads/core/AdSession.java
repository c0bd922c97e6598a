package ads.core;

public class AdSession {
}
