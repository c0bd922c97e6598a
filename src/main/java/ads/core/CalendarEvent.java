/*
 * Immutable description of a calendar entry, built once; the strings are stored as given, null
 * included, and the times are stored without checking that the end follows the beginning.
 */
package ads.core;

import android.content.Context;

/**
 * A calendar event that an ad asked to add: its title, place, description and begin and end times
 * (milliseconds since the epoch, -1 when not given), and the context to open the calendar from.
 */
public final class CalendarEvent {
    public final Context context;
    public final String title;
    public final String location;
    public final String description;
    public final long beginTime;
    public final long endTime;

    public CalendarEvent(Context context, String title, String location, String description, long beginTime,
            long endTime) {
        this.context = context;
        this.title = title;
        this.location = location;
        this.description = description;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }
}
