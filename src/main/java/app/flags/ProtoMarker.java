/*
 * Declares no methods; implementing it only adds a type.
 */
package app.flags;

public interface ProtoMarker {
}
