package ads.core;

public class ClickCallbacks {
}
