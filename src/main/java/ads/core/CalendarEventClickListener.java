/*
 * Copies a CalendarEvent's title, location, description and any set times into an intent on the
 * events content URI, then hands the intent and the event's context to u3007O_2.Oo.
 */
package ads.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import com.google.android.gms.ads.internal.util.u3007O_2;

import java.util.Objects;

import ads.webview.SignalServices;
import strings.StringDecoder;

/**
 * On click, builds an intent for the calendar events URI with the event's
 * details; begin and end times are added only when not negative.
 */
public final class CalendarEventClickListener implements DialogInterface.OnClickListener {
    public final CalendarEvent event;

    public CalendarEventClickListener(CalendarEvent event) {
        this.event = event;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null event fails here with NullPointerException before any intent is built.
        Objects.requireNonNull(event);
        Intent intent = new Intent(StringDecoder.decode("", ""))
                .setData(CalendarContract.Events.CONTENT_URI);
        
        intent.putExtra(StringDecoder.decode("", ""), event.title);
        intent.putExtra(StringDecoder.decode("", ""), event.location);
        intent.putExtra(StringDecoder.decode("", ""), event.description);
        
        // Any negative time counts as unset and is left out; 0 is kept because the test is greater
        // than -1.
        if (event.beginTime > -1)
            intent.putExtra(StringDecoder.decode("", ""), event.beginTime);
        if (event.endTime > -1)
            intent.putExtra(StringDecoder.decode("", ""), event.endTime);

        // The new-task flag lets an activity be started from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        u3007O_2 reporter = SignalServices.instance.viewReporter;
        u3007O_2.Oo(event.context, intent);
    }
}
