package ads.core;

// The source of the native ad JSON that a JsonParsingTask parses; its users only pass it around.
public final class ResponseSource {
}
