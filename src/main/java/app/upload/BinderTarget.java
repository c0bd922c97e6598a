/*
 * Marker interface with no methods, used as a connection's type.
 */
package app.upload;

public interface BinderTarget {}
