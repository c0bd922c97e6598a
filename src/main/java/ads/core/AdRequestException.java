package ads.core;

public class AdRequestException {
}
