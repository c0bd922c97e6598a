/*
 * Maps an item of type T to an integer score.
 */
package ads.core;

public interface Scorer<T> {
    
    int score(T item);
    
}
