/*
 * Contract for no-argument suppliers, each returning an untyped value.
 */
package app.upload;

public interface ValueSupplier3 {
  Object get();
}
