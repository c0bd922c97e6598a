package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name the callers use. */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullValue(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
