// Stand-in for checks.Preconditions, the Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics)
// under another name: hands on to Intrinsics.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
