/*
 * Checks WorkRequestParcel's Parcel layout by writing the fields by hand in the order CREATOR
 * reads them. The order is an id count with the ids as strings, the tag list, the unique-name
 * list, then a state count with each state as an int. One test round-trips a full query and the
 * other checks that a query with no criteria is rejected.
 */
package work.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import androidx.work.WorkInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkRequestParcelTest {

    @Test
    public void querySurvivesParcelRoundTrip() {
        UUID id = UUID.randomUUID();
        Parcel in = Parcel.obtain();
        // An id count of 1, followed by that UUID as text.
        in.writeInt(1);
        in.writeString(id.toString());
        in.writeStringList(Arrays.asList("sync", "upload"));
        in.writeStringList(Collections.singletonList("daily"));
        // Two states follow. WorkInfo.State ordinals give 1 for RUNNING and 5 for CANCELLED.
        in.writeInt(2);
        in.writeInt(1); // RUNNING
        in.writeInt(5); // CANCELLED
        // Rewinds the parcel so CREATOR starts reading at the first int.
        in.setDataPosition(0);
        WorkRequestParcel parcel = WorkRequestParcel.CREATOR.createFromParcel(in);
        in.recycle();

        Parcel out = Parcel.obtain();
        // The asserts below check the copy read back from writeToParcel's output, so they prove
        // that the writer and the reader agree on the layout.
        parcel.writeToParcel(out, 0);
        out.setDataPosition(0);
        WorkRequestParcel copy = WorkRequestParcel.CREATOR.createFromParcel(out);
        out.recycle();

        assertEquals(Collections.singletonList(id), copy.request.getIds());
        assertEquals(Arrays.asList("sync", "upload"), copy.request.getTags());
        assertEquals(Collections.singletonList("daily"), copy.request.getUniqueWorkNames());
        assertEquals(Arrays.asList(WorkInfo.State.RUNNING, WorkInfo.State.CANCELLED), copy.request.getStates());
    }

    @Test
    public void queryWithoutCriteriaIsRejected() {
        Parcel in = Parcel.obtain();
        // No ids, tags, unique names or states, an empty query that CREATOR must refuse with an
        // IllegalArgumentException.
        in.writeInt(0);
        in.writeStringList(Collections.emptyList());
        in.writeStringList(Collections.emptyList());
        in.writeInt(0);
        in.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> WorkRequestParcel.CREATOR.createFromParcel(in));
        in.recycle();
    }
}
