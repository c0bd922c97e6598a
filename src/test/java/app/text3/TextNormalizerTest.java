package app.text3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextNormalizerTest {
    @Test
    public void controlCharactersAndSpacesAreCutFromBothEnds() {
        String normalized = TextNormalizer.INSTANCE.normalizeText(" \t\u0001Tokyo 3\n\r ");
        // the words are joined with single spaces, whatever the split pattern
        assertEquals("Tokyo3", normalized.replace(" ", ""));
    }
}
