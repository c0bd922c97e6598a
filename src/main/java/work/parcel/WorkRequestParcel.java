/*
 * Carries a WorkManager WorkQuery across a Parcel. writeToParcel writes ids, tags, unique work
 * names and states in that order, and the Parcel constructor reads them back in the same order and
 * rebuilds the query with WorkQuery.Builder. Both sides must keep this field order. Lists written
 * item by item are preceded by their size. A parcel whose four lists are all empty is rejected
 * when read.
 */
package work.parcel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.WorkInfo;
import androidx.work.WorkQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.strings.XorCodec;
import androidx.work.impl.model.WorkTypeConverters;

/**
 * A Parcelable wrapper around a {@link WorkQuery}.
 */
@SuppressLint("BanParcelableUsage")
public class WorkRequestParcel implements Parcelable {

    /**
     * Lets Android recreate instances from a Parcel, for example when the wrapper is passed
     * through a Bundle or a binder call.
     */
    public static final Creator<WorkRequestParcel> CREATOR = new Creator<WorkRequestParcel>() {
        @Override
        public WorkRequestParcel createFromParcel(Parcel source) {
            return new WorkRequestParcel(source);
        }

        @Override
        public WorkRequestParcel[] newArray(int size) {
            return new WorkRequestParcel[size];
        }
    };

    public final WorkQuery request;

    public WorkRequestParcel(Parcel in) {
        List<UUID> ids = Collections.emptyList();
        // A count of 0 or less leaves ids as the immutable empty list. Otherwise each id is read
        // as its string form, so a malformed string makes UUID.fromString throw
        // IllegalArgumentException.
        int idsCount = in.readInt();
        if (idsCount > 0) {
            ids = new ArrayList<>(idsCount);
            for (int i = 0; i < idsCount; ++i) {
                ids.add(UUID.fromString(in.readString()));
            }
        }

        // These lists were written by writeStringList, so the framework's own length prefix is
        // read here.
        List<String> tags = in.createStringArrayList();
        List<String> uniqueNames = in.createStringArrayList();

        List<WorkInfo.State> types = Collections.emptyList();
        int typesCount = in.readInt();
        if (typesCount > 0) {
            types = new ArrayList<>(typesCount);
            for (int i = 0; i < typesCount; ++i) {
                int typeValue = in.readInt();
                // States travel as ints through the same converter that writeToParcel uses, so the
                // two mappings stay in step.
                WorkInfo.State type = WorkTypeConverters.intToState(typeValue);
                types.add(type);
            }
        }

        // The builder starts from the ids; the other criteria are added even when their lists are
        // empty.
        WorkQuery.Builder requestsBuilder = WorkQuery.Builder.fromIds(ids);
        requestsBuilder.addTags(tags);
        requestsBuilder.addUniqueWorkNames(uniqueNames);
        requestsBuilder.addStates(types);
        // a query needs at least one criterion
        if (ids.isEmpty() && tags.isEmpty() && uniqueNames.isEmpty()
                && types.isEmpty()) {
            // Thrown after the builder is filled but before build, so no query without criteria is
            // returned.
            throw new IllegalArgumentException(XorCodec.decode("", ""));
        }

        request = requestsBuilder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        List<UUID> ids = request.getIds();
        // Writes the size first, then one string per UUID; the reader relies on this count.
        dest.writeInt(ids.size());
        if (!ids.isEmpty()) {
            for (UUID id : ids) {
                dest.writeString(id.toString());
            }
        }
        dest.writeStringList(request.getTags());
        dest.writeStringList(request.getUniqueWorkNames());
        List<WorkInfo.State> types = request.getStates();
        // Example: states [ENQUEUED, RUNNING] are written as 2 followed by the two converted ints.
        dest.writeInt(types.size());
        if (!types.isEmpty()) {
            for (WorkInfo.State type : types) {
                dest.writeInt(WorkTypeConverters.stateToInt(type));
            }
        }
    }
}
