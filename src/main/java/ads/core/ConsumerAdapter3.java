package ads.core;

/** Checks that the performed object is an {@link CallbackTarget}; {@code kind} selects the branch. */
public final class ConsumerAdapter3 implements ObjectAction {
  public final int kind;

  public ConsumerAdapter3(PlaybackState2 origin, LoadEventInfo snapshot, DisplayProvider details, int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object input) {

      switch (kind) {
          case 0 -> {
              CallbackTarget track = (CallbackTarget) input;
          }
          default -> {
              CallbackTarget track = (CallbackTarget) input;
          }
      }
    }

}
