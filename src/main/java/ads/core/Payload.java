package ads.core;

public class Payload {
}
