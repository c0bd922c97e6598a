/*
 * Receives events and casts each to ChunkVisitor, choosing a branch by the kind fixed at
 * construction; none of the branches uses the cast result further.
 */
package ads.core;

public final class KindedConsumer implements ValueCallback3 {
  public final int kind;


  public KindedConsumer(final PlaybackState2 state, final int k) {
    this.kind = k;
  }

  @Override
  public final void onValue(final Object event) {
    // Every kind only requires the event to be a ChunkVisitor.
    switch (this.kind) {

        default:
        final ChunkVisitor visitor = (ChunkVisitor) event;

        break;
        case 0:
        final ChunkVisitor visitor2 = (ChunkVisitor) event;

        break;
        case 1:
        final ChunkVisitor visitor3 = (ChunkVisitor) event;

        break;
        case 2:
        final ChunkVisitor visitor4 = (ChunkVisitor) event;

        break;

    }
  }

}
