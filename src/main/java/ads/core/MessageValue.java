package ads.core;

// The primitive type of key sets that MessageFactory wraps; it has no operations of its own.
public interface MessageValue {
}
