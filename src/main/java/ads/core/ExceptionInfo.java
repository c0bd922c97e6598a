/*
 * Records what is known of a response when it is built: the adapter name, version and extra JSON
 * from the remote config, the response title and label, and a copy of the registry's task list.
 * Every input may be null and gives null fields or an empty list. When parceled, the name, id,
 * version, extra JSON and entry list are written in that order.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What is known about the response an ad came from: the adapter that served it, the response and
 * its version, the extra JSON, and one entry per adapter that was tried.
 */
public final class ExceptionInfo implements Parcelable {
    public final String name;
    public final String id;
    public final String version;
    public final String extraJson;
    public final String text;
    public final String label;
    /**
     * Copied from the registry at construction, so later changes to the registry's list don't show
     * here; empty when no registry was given.
     */
    private final List<MessageParcel> entries;

    public ExceptionInfo(RemoteConfig2 config, String id, TaskRegistry registry, ResponseConfig response) {
        this.name = config == null ? null : config.title;
        this.id = id;
        this.version = config == null ? null : config.revision;
        // Null when the config or its extras are missing; otherwise the extras' toString form is
        // kept, not the object.
        this.extraJson = config == null || config.extras == null ? null : config.extras.toString();
        this.text = response == null ? null : response.title;
        this.label = response == null ? null : response.label;
        this.entries = registry == null ? new ArrayList<>() : new ArrayList<>(registry.taskList);
    }

    /** One entry per adapter tried for this ad, in order. */
    public final List<MessageParcel> getEntries() {
        // Returns the held list itself, so a caller that changes it also changes what
        // writeToParcel writes.
        return entries;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A reader must take the values back in this exact order: four strings, then the list.
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(version);
        dest.writeString(extraJson);
        dest.writeList(entries);
    }
}
