/*
 * A MediaException subtype that hands the given throwable to MediaException's constructor.
 */
package ads.core;

public final class WrappedException2 extends MediaException {

  public WrappedException2(final Throwable throwable) {
    super(throwable);
  }
}
