package ads.core;

// A type of the ad request's object graph; its users only pass it around.
public abstract class RequestLoader<T> implements ListenableRequest {
}
