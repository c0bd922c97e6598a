/*
 * Declares an empty generic interface with one type parameter, T.
 */
package app.util3;

public interface Slot<T>
{

}
