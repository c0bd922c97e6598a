package ads.core;

public class AdResponse {
}
