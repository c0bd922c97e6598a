/*
 * Future that applies a Transformer to another future's result: 〇oO00O calls transformer.apply on
 * the input, and o8o0 passes that result to O〇80Oo0O.
 */
package ads.core;

public final class TransformFuture<I, O> extends com.google.android.gms.internal.ads.Oo8O80u3007u30078_2 {
  public TransformFuture(ExecutableFuture<? extends I> future, Transformer<? super I, ? extends O> transformer) {
    super(future, transformer);
  }

  @Override
  public final void o8o0(Object transformerResult) {
    O〇80Oo0O(transformerResult);
  }

  @Override
  public final Object 〇oO00O(Object transformer, Object input) {
    return ((Transformer) transformer).apply(input);
  }
}
