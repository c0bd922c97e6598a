/*
 * An immutable row and column pair that has value equality and a matching hash, so it can be used
 * as a key.
 */
package ads.core;

import java.util.Objects;

public final class Coordinate {

    // 行
    public final int row;

    // 列
    public final int column;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Coordinate)) {
            return false;
        }

        Coordinate coordinate = (Coordinate) other;
        // This check never fails, because instanceof is already false for null.
        Objects.requireNonNull(coordinate);
        return row == coordinate.row && column == coordinate.column;
    }

    public Coordinate(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final int hashCode() {
        // For row 2 and column 3: (2 + 16337) * 31 + 3 = 506512.
        int result = this.row + 16337;
        result = 31 * result + this.column;
        return result;
    }
}
