package ads.core;

public class NativeOptions {
}
