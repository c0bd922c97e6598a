package ads.core;

/**
 * Holds no state; its constructor accepts an int and discards it.
 */
public final class SlotToken {
  public SlotToken(int value) {
  }
}
