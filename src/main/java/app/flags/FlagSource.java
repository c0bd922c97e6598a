/*
 * Declares five boolean status checks that an implementing source answers.
 */
package app.flags;

public interface FlagSource {
  boolean isUndefined();

  boolean isDone();

  boolean isValid();

  boolean isError();

  boolean isEmpty();
}
