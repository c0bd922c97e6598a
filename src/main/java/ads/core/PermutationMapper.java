/*
 * Inserts n new values 0..n-1 at random positions into a permutation, shifting old non-negative
 * entries up by n, and keeps an inverse lookup.
 */
package ads.core;

import java.util.Arrays;
import java.util.Random;

/**
 * Inserts {@code n} new entries at random positions into a permutation,
 * shifting existing non-negative entries by {@code n}.
 */
public final class PermutationMapper {
  public final int[] permutation;
  public final Random random;
  public final int[] inverse;

  public PermutationMapper(int[] permutation, Random random) {
    this.permutation = permutation;
    this.random = random;
    inverse = new int[permutation.length];

    for (int i = 0; i < permutation.length; i++) {
      inverse[permutation[i]] = i;
    }
  }

  public final PermutationMapper insertRandom(int m, int n) {

    int[] insertIndices = new int[n];
    int[] insertValues = new int[n];

    for (int i = 0; i < n; i++) {
      insertIndices[i] = random.nextInt(permutation.length + 1);
      // Inside-out Fisher–Yates shuffle: insertValues ends as a random ordering of 0..n-1.
      int j = random.nextInt(i + 1);
      insertValues[i] = insertValues[j];
      insertValues[j] = i;
    }
    Arrays.sort(insertIndices);

    int[] result = new int[permutation.length + n];
    int oldI = 0;
    int newI = 0;
    int ins = 0;
    while (newI < result.length) {
      // Sorted indices are positions in the old array, and equal indices insert one after another
      // before that old entry, e.g. indices {1,1} into [a,b] give [a,x,y,b].
      if (ins < n && oldI == insertIndices[ins]) {
        result[newI++] = insertValues[ins++];
      } else {
        int p = permutation[oldI++];
        result[newI++] = p >= 0 ? p + n : p;
      }
    }

    return new PermutationMapper(result, new Random(random.nextLong()));
  }
}
