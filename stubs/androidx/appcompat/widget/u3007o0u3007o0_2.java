// Stand-in for an obfuscated helper that the decompiler filed under androidx.appcompat.widget (it is not
// part of appcompat): adds four ints, as the callers use it to size string builders and place popups.
package androidx.appcompat.widget;

public final class u3007o0u3007o0_2 {
    private u3007o0u3007o0_2() {
    }

    public static int O8〇oO8〇88(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
