package ads.core;

public class SignalMessage {
}
