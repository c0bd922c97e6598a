package ixrolin;

// A request to load an ad, as the request component's loaders and controller take it.
public final class LoadRequest {
}
