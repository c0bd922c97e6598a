/*
 * Checks that a token survives a Parcel round trip with equal value and hash, and that a header
 * which decodes to a JSON array is refused. fromParcel builds tokens straight from three strings,
 * so the first test needs no encoded header.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionTokenTest {
    private static SessionToken fromParcel(String a, String b, String c) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(a);
        parcel.writeString(b);
        parcel.writeString(c);
        // Rewinding to position 0 is needed: after the writes the position sits at the end, and
        // the reads would find nothing.
        parcel.setDataPosition(0);
        // The creator reads the three strings back in the order they were written.
        SessionToken token = SessionToken.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return token;
    }

    @Test
    public void aParcelledTokenReadsBackEqual() {
        SessionToken token = fromParcel("RS256", "JWT", "key-1");
        Parcel parcel = Parcel.obtain();
        token.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SessionToken copy = SessionToken.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(token, copy);
        assertEquals(token.hashCode(), copy.hashCode());
        assertNotEquals(token, fromParcel("RS256", "JWT", "key-2"));
        // Swapping the first two strings changes the hash for these values, so the hash depends on
        // which field holds which string.
        assertNotEquals(token.hashCode(), fromParcel("JWT", "RS256", "key-1").hashCode());
    }

    @Test
    public void aHeaderThatIsNotAnObjectIsRejected() throws JSONException {
        // NO_WRAP keeps a trailing line break out of the encoded header.
        String header = Base64.encodeToString("[1,2]".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        try {
            new SessionToken(header);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
