/*
 * Immutable wrapper holding one binder target, fixed at construction.
 */
package app.upload;

public final class ConnectionHolder {

  public final BinderTarget connection;

  public ConnectionHolder(BinderTarget connection) {
    this.connection = connection;
  }
}
