package ads.core;

/**
 * Told how a media load run by a LoadTask ended (completed, cancelled or failed); the media period
 * that started the load is the one listener (LoadTask calls it through that type).
 */
public interface LoadListener<T> {
}
