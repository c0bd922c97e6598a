/*
 * Checks GF(2^8) arithmetic in GaloisField.FIELD_285 and the GaloisPolynomial operations built on
 * it. These are field multiplication, addition by XOR of coefficients, dropping of leading zero
 * coefficients, multiplication by a monomial, and rejection of polynomials from different fields.
 */
package app.galois;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GaloisFieldTest {
    private final GaloisField field = GaloisField.FIELD_285;

    @Test
    public void multiplyReducesByThePrimitivePolynomial() {
        // x^7 * x = x^8 = x^4 + x^3 + x^2 + 1 in GF(2^8) over 0x11d
        assertEquals(0x1d, field.multiply(0x80, 2));
        assertEquals(field.multiply(0x53, 0xca), field.multiply(0xca, 0x53));
        assertEquals(0, field.multiply(0, 0x53));
        // every non-zero element has an inverse: a * a^(254) = 1
        int a = 0x53;
        // Since a = exp[log a], multiplying by exp[255 - log a] gives exp[255]. That equals exp[0]
        // = 1, because the non-zero elements repeat with period 255.
        int inverse = field.expTable[(255 - field.logTable[a]) % 255];
        assertEquals(1, field.multiply(a, inverse));
    }

    @Test
    public void polynomialsAddByXorAndDropLeadingZeros() {
        GaloisPolynomial xPlusOne = new GaloisPolynomial(field, new int[]{1, 1});
        GaloisPolynomial x = new GaloisPolynomial(field, new int[]{1, 0});
        // Coefficients run from the highest power down. {1,1} + {1,0} XORs to {0,1}, and the
        // leading zero is dropped, leaving the constant 1.
        GaloisPolynomial sum = xPlusOne.add(x);
        assertEquals(0, sum.getDegree());
        assertEquals(1, sum.getCoefficient(0));
        assertTrue(x.add(x).isZero());
        assertArrayEquals(new int[]{5, 7}, new GaloisPolynomial(field, new int[]{0, 0, 5, 7}).coefficients);
    }

    @Test
    public void multiplyByMonomialShiftsAndScales() {
        GaloisPolynomial p = new GaloisPolynomial(field, new int[]{1, 2});
        // (x + 2) times 3x^2 gives 3x^3 + (2*3)x^2, where 2*3 is field multiplication. A zero
        // coefficient returns the shared zero polynomial.
        GaloisPolynomial product = p.multiplyByMonomial(2, 3);
        assertEquals(3, product.getDegree());
        assertEquals(3, product.getCoefficient(3));
        assertEquals(field.multiply(2, 3), product.getCoefficient(2));
        assertEquals(0, product.getCoefficient(0));
        assertSame(field.zero, p.multiplyByMonomial(1, 0));
    }

    @Test(expected = IllegalArgumentException.class)
    public void addingPolynomialsOfDifferentFieldsFails() {
        new GaloisPolynomial(field, new int[]{1}).add(new GaloisPolynomial(GaloisField.FIELD_301, new int[]{1}));
    }
}
