/*
 * Single-method contract mapping two key strings to one resolved string.
 */
package app.upload;

public interface StringResolver {
  String resolve(String overrideKey, String staticKey);
}
