/*
 * Polynomials with coefficients in a GaloisField, stored highest degree first with leading zeros
 * stripped, so the degree is the array length minus one. Because the constructor normalizes every
 * result this way, isZero only needs to look at the first coefficient. add and multiplyByMonomial
 * build new arrays and combine coefficients through XOR addition and the field's table
 * multiplication. toString writes each non-zero coefficient as a power of the generator.
 */
package app.galois;

import java.util.Objects;

import app.strings.XorCodec;

public final class GaloisPolynomial {
    /**
     * Index 0 holds the highest-degree coefficient; after normalization only the zero polynomial
     * has a leading 0.
     */
    public final int[] coefficients;
    public final GaloisField field;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // A single coefficient or a non-zero leading one is already normal, and the array is
        // stored without copying, so the caller must not change it afterwards.
        if (coefficientsLength <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strips leading zeros: {0, 0, 3, 1} becomes {3, 1} of degree 1, and an all-zero array
        // collapses to {0}.
        int firstNonZero = 1;
        while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == coefficientsLength) {
            this.coefficients = new int[]{0};
            return;
        }
        this.coefficients = new int[(coefficientsLength - firstNonZero)];
        System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public int getCoefficient(int degree) {
        // Counts from the end because storage is highest degree first: for {3, 1}, degree 0 gives
        // 1 and degree 1 gives 3.
        return this.coefficients[(this.coefficients.length - 1) - degree];
    }

    public boolean isZero() {
        return this.coefficients[0] == 0;
    }

    public GaloisPolynomial add(GaloisPolynomial other) {
        // GaloisField does not override equals, so both polynomials must share the same field
        // instance.
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException(XorCodec.decode("", ""));
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] largerCoefficients = this.coefficients;
            int[] smallerCoefficients = other.coefficients;
            if (largerCoefficients.length <= smallerCoefficients.length) {
                int[] swap = largerCoefficients;
                largerCoefficients = smallerCoefficients;
                smallerCoefficients = swap;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                // Addition in characteristic 2 is XOR, aligned at the constant term: {1, 2, 3} +
                // {5, 6} gives {1, 7, 5}, and the constructor strips any leading terms that
                // cancel.
                sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
            }
            return new GaloisPolynomial(this.field, sumDiff);
        }
    }

    public GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.zero;
        } else {
            int length = this.coefficients.length;
            // The extra degree slots at the end stay 0, which shifts every term up: {3, 1} times
            // 2x^2 in the 16-element field gives {6, 2, 0, 0}.
            int[] product = new int[(degree + length)];
            for (int i = 0; i < length; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new GaloisPolynomial(this.field, product);
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(XorCodec.decode("", ""));
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(XorCodec.decode("", ""));
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    Objects.requireNonNull(galoisField);
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // The coefficient is written through its logarithm, so 1 prints as '1' and the
                    // generator as 'a', while a coefficient of 1 is left out before a power of x.
                    int alphaPower = galoisField.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append(XorCodec.decode("", ""));
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append(XorCodec.decode("", ""));
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
