package ads.core;

public class ListenableRequest {
}
