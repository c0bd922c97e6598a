/*
 * Empty marker interface with no methods; implementing it only adds a type.
 */
package ads.core;

public interface Marker2
{
}
