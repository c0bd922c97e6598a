/*
 * Collects formatted log lines in a list that is safe to add to from several threads. The enabled
 * flag is read once from the global flag store when the log is built. addLogEntry joins a name, an
 * integer and a long with decoded separators. It appends optional extra text and adds the line to
 * the list.
 */
package ads.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.StringDecoder;
import app.util5.Clock;

public final class EventLog {
    public final Clock clock;
    public final AdapterLoadReporter config;
    public final boolean enabled;
    public final TaskRegistry executor;
    /**
     * Writes are synchronized, but code that iterates this list must hold the list's own lock.
     */
    public final List<String> entries = Collections.synchronizedList(new ArrayList<>());
    public final MessageDispatcher3 scheduler;

    public EventLog(Clock clock, AdapterLoadReporter config, TaskRegistry taskRegistry, MessageDispatcher3 messageDispatcher3) {
        this.clock = clock;
        this.config = config;
        // Read only at construction, so later flag changes do not affect an existing log.
        this.enabled = FlagStore.INSTANCE.values.getValue(ConfigFlags.EVENT_LOG_ENABLED).booleanValue();
        this.executor = taskRegistry;
        this.scheduler = messageDispatcher3;
    }

    public static void addLogEntry(EventLog eventLog, String str, int i, long j, String str2) {
        // The capacity is only a sizing hint; StringBuilder grows if the pieces are longer.
        StringBuilder sb = new StringBuilder(str.length() + 33);
        sb.append(str);
        sb.append(StringDecoder.decode("", ""));
        sb.append(i);
        sb.append(StringDecoder.decode("", ""));
        sb.append(j);
        String sb2 = sb.toString();
        // TextUtils.isEmpty treats null and empty text alike, so either one leaves the line as the
        // name and the two numbers.
        if (!TextUtils.isEmpty(str2)) {
            String valueOf = String.valueOf(str2);
            sb2 = androidx.fragment.app.O8u3007oO8u300788_2.O8〇oO8〇88(new StringBuilder(str2.length() + 1 + String.valueOf(sb2).length()), sb2, "", "", valueOf);
        }
        eventLog.entries.add(sb2);
    }
}
