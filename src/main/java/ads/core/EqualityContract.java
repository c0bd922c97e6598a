/*
 * Redeclares equals and hashCode as part of this interface's contract; Object's inherited versions
 * still satisfy it.
 */
package ads.core;

public interface EqualityContract {
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
