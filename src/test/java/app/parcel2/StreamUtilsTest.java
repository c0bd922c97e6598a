/*
 * Parses Lottie animatable float values from JSON through StreamUtils.loadFiltered. A plain number
 * under "k" becomes one static keyframe. A keyframe array becomes keyframes whose end value and
 * end frame come from the next entry.
 */
package app.parcel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamUtilsTest {

    private static JsonReader reader(String json) {
        return JsonReader.of(new Buffer().writeUtf8(json));
    }

    @Test
    public void fixedValueGivesOneStaticKeyframe() throws IOException {
        AnimatableFloatValue value = StreamUtils.loadFiltered(reader("{\"k\": 2.5}"), new LottieComposition(), false);
        List<Keyframe<Float>> keyframes = value.getKeyframes();
        assertEquals(1, keyframes.size());
        assertTrue(keyframes.get(0).isStatic());
        assertEquals(2.5f, keyframes.get(0).startValue, 0f);
    }

    @Test
    public void eachKeyframeEndsWhereTheNextStarts() throws IOException {
        // There are two entries: frame 0 with value 0 and easing handles, then frame 30 with value
        // 100. The first keyframe takes 100 as its end value and 30 as its end frame.
        String json = "{\"k\": [{\"t\": 0, \"s\": [0], \"o\": {\"x\": [0.3], \"y\": [0]}, \"i\": {\"x\": [0.7], \"y\": [1]}},"
                + " {\"t\": 30, \"s\": [100]}]}";
        AnimatableFloatValue value = StreamUtils.loadFiltered(reader(json), new LottieComposition(), false);
        List<Keyframe<Float>> keyframes = value.getKeyframes();
        // the last keyframe only marks where the one before ends
        assertEquals(1, keyframes.size());
        Keyframe<Float> first = keyframes.get(0);
        assertEquals(0f, first.startValue, 0f);
        assertEquals(100f, first.endValue, 0f);
        assertEquals(30f, first.endFrame, 0f);
    }
}
