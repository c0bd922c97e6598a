/*
 * Tests SonicAudioProcessor by feeding it one second of a 440 Hz tone at a chosen speed and pitch.
 * The test checks the output's sample count and how often it crosses zero. A 440 Hz sine crosses
 * zero 880 times a second, so the crossing rate measured over the output's own length tracks the
 * pitch.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playback speed change of 16-bit audio: the duration scales, the pitch stays unless asked to change. */
@RunWith(RobolectricTestRunner.class)
public class SonicAudioProcessorTest {
    private static final int RATE = 44100;

    /** One second of a 440 Hz tone through the processor; returns the output samples. */
    private static short[] process(float speed, float pitch) throws Exception {
        SonicAudioProcessor processor = new SonicAudioProcessor();
        processor.process(new DimensionSpec(RATE, 1, 2));
        processor.speed = speed;
        processor.pitch = pitch;
        processor.release();
        // Room for four seconds of output, well above the half or one second the tests expect.
        ShortBuffer output = ShortBuffer.allocate(4 * RATE);
        for (int start = 0; start < RATE; start += 2048) {
            // 44100 = 21 * 2048 + 1092, so the last chunk holds 1092 frames.
            int frames = Math.min(2048, RATE - start);
            ByteBuffer input = ByteBuffer.allocateDirect(frames * 2).order(ByteOrder.nativeOrder());
            for (int i = 0; i < frames; i++) {
                // An amplitude of 10000 stays inside the short range, so no sample wraps.
                input.putShort((short) (10000 * Math.sin(2 * Math.PI * 440 * (start + i) / RATE)));
            }
            input.flip();
            processor.queueInput(input);
            // The processor must take each chunk whole, since the loop never feeds leftovers
            // again.
            assertEquals(0, input.remaining());
            output.put(processor.getBuffer().asShortBuffer());
        }
        // Flushing releases samples still held inside the processor, and they are drained once
        // more.
        processor.flush();
        output.put(processor.getBuffer().asShortBuffer());
        assertTrue(processor.isReady());
        short[] samples = new short[output.position()];
        output.flip();
        output.get(samples);
        return samples;
    }

    private static double crossingsPerSecond(short[] samples) {
        int crossings = 0;
        for (int i = 1; i < samples.length; i++) {
            if ((samples[i - 1] < 0) != (samples[i] < 0)) {
                crossings++;
            }
        }
        // At double speed, 22050 samples with 440 crossings give 440 * 44100 / 22050 = 880 per
        // second.
        return crossings * (double) RATE / samples.length;
    }

    @Test
    public void doubleSpeedHalvesTheDurationAndKeepsThePitch() throws Exception {
        short[] samples = process(2f, 1f);

        // RATE / 50 allows 882 samples, about 2% of one second.
        assertEquals(RATE / 2, samples.length, RATE / 50);
        assertEquals(880, crossingsPerSecond(samples), 880 * 0.03);
    }

    @Test
    public void raisedPitchKeepsTheDuration() throws Exception {
        short[] samples = process(1f, 1.5f);

        assertEquals(RATE, samples.length, RATE / 50);
        // A pitch of 1.5 turns 440 Hz into 660 Hz, which is 1320 crossings a second, with a 3%
        // tolerance of 39.6.
        assertEquals(1320, crossingsPerSecond(samples), 1320 * 0.03);
    }
}
