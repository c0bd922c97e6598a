package ads.core;

/** Checks that the performed object is an {@link EventTarget}; {@code kind} selects the branch. */
public final class ConsumerAdapter3 implements ObjectAction {
  public final int kind;

  public ConsumerAdapter3(EventOrigin origin, EventSnapshot snapshot, EventDetails details, int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object input) {

      switch (kind) {
          case 0 -> {
              EventTarget track = (EventTarget) input;
          }
          default -> {
              EventTarget track = (EventTarget) input;
          }
      }
    }

}
