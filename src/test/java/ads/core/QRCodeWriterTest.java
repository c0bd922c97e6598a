package ads.core;

import barcode.EncodeHint;
import barcode.Format;
import matrices.BitMatrix;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class QRCodeWriterTest {

    @Test
    public void shortTextGivesCompactSymbolWithBullsEye() {
        BitMatrix matrix = new QRCodeWriter(0).encode("HELLO", Format.QR_CODE, 0, 0, null);
        assertEquals(15, matrix.width);
        assertEquals(15, matrix.height);
        int center = 7;
        // Rings of the bull's eye alternate dark and light from the center outwards.
        for (int ring = 0; ring <= 4; ring++) {
            boolean dark = ring % 2 == 0;
            assertEquals(dark, matrix.get(center + ring, center));
            assertEquals(dark, matrix.get(center, center - ring));
        }
        // Orientation marks: three modules at the top left corner of the mode ring.
        assertTrue(matrix.get(center - 5, center - 5));
        assertTrue(matrix.get(center - 4, center - 5));
        assertTrue(matrix.get(center - 5, center - 4));
    }

    @Test
    public void scalesIntoRequestedSize() {
        BitMatrix small = new QRCodeWriter(0).encode("HELLO", Format.QR_CODE, 0, 0, null);
        BitMatrix large = new QRCodeWriter(0).encode("HELLO", Format.QR_CODE, 50, 50, null);
        assertEquals(50, large.width);
        // 3 pixels per module, centered with a 2 pixel margin.
        for (int y = 0; y < small.height; y++) {
            for (int x = 0; x < small.width; x++) {
                assertEquals(small.get(x, y), large.get(2 + x * 3 + 1, 2 + y * 3 + 1));
            }
        }
        assertFalse(large.get(0, 0));
    }

    @Test
    public void requestedLayersAreUsed() {
        BitMatrix matrix = new QRCodeWriter(0).encode("HELLO", Format.QR_CODE, 0, 0,
                Collections.singletonMap(EncodeHint.VERSION, 8));
        assertEquals(49, matrix.width);
    }

    @Test(expected = IllegalArgumentException.class)
    public void textTooLongForRequestedLayersIsRefused() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            text.append((char) ('a' + i % 26));
        }
        new QRCodeWriter(0).encode(text.toString(), Format.QR_CODE, 0, 0,
                Collections.singletonMap(EncodeHint.VERSION, -1));
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherFormatsAreRefused() {
        new QRCodeWriter(0).encode("HELLO", null, 0, 0, null);
    }
}
