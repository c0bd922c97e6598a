/*
 * Rounds to the nearest whole unit and switches unit at 999,500, so no value prints as 1000 of the
 * smaller unit: 999,600 ns gives "  1 ms".
 */
package app.util4

/** [ns] nanoseconds for the task log: whole µs, ms or s, right-aligned in six characters. */
fun formatDuration(ns: Long): String {
    val s = when {
        ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
        ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
        // Negative values subtract the half unit because integer division truncates toward zero,
        // so -1,500 ns gives -2 µs.
        ns <= 0 -> "${(ns - 500) / 1_000} µs"
        ns < 999_500 -> "${(ns + 500) / 1_000} µs"
        ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
        else -> "${(ns + 500_000_000) / 1_000_000_000} s "
    }
    return String.format("%6s", s)
}
