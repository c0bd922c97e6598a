/*
 * Accepts an int only when it selects a non-null constant of u3007o8OOoO0_2. Values 0 through 11
 * each pick one constant, and every other value yields null and fails.
 */
package ads.core;

import com.google.android.gms.internal.ads.u3007o8OOoO0_2;

/** Accepts only the numbers 0 to 11, each of which maps to a known kind. */
public final class TypeValidator implements IntPredicate {
  public static final IntPredicate INSTANCE = new TypeValidator();

  @Override
  public final boolean test(int value) {
    return switch (value) {
      case 0 -> u3007o8OOoO0_2.〇O8O00oo〇;
      case 1 -> u3007o8OOoO0_2.〇oO00O;
      case 2 -> u3007o8OOoO0_2.o8o0;
      case 3 -> u3007o8OOoO0_2.o〇0〇8o〇;
      case 4 -> u3007o8OOoO0_2.OoO08o;
      case 5 -> u3007o8OOoO0_2.O〇0O8Oo;
      case 6 -> u3007o8OOoO0_2.O〇8O08OOo;
      case 7 -> u3007o8OOoO0_2.〇O〇;
      case 8 -> u3007o8OOoO0_2.〇o08o;
      case 9 -> u3007o8OOoO0_2.〇o8OOoO0;
      case 10 -> u3007o8OOoO0_2.〇80o;
      case 11 -> u3007o8OOoO0_2.O〇;
      // For example, 12 or -1 reaches this branch, the comparison sees null, and test returns
      // false.
      default -> null;
    }
    != null;
  }
}
