/*
 * Runnable that flushes one channel target of its owner: kind 0 flushes owner.channel.primary, and
 * every other kind, including 1, flushes owner.channel.secondary. Both fields are fixed at
 * construction.
 */
package ads.core;

/**
 * Flushes one of the owner's channel targets, chosen by kind.
 */
public final class DispatchTask implements Runnable {
  public final int kind;
  public final Owner owner;

  public DispatchTask(Owner owner, int kind) {
    this.kind = kind;
    if (kind != 1) {
      this.owner = owner;
      return;
    }
    this.owner = owner;
  }

  @Override public void run() {
    switch (kind) {
      case 0:
        owner.channel.primary.flush();
        return;
      default:
        owner.channel.secondary.flush();
        return;
    }
  }
}
