/*
 * Builds one bounded text record and keeps it in a preferences-backed sample slot. run stops early
 * if the preferences check fails. On first use it fills per-owner state: a process marker char and
 * a timeout. It then joins a prefix, the index char, the marker and the timeout, and encodes them
 * with a formatted payload. The slot uses single-item reservoir sampling, so each new record
 * replaces the kept one with a chance that shrinks as the count grows.
 */
package app.upload;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.upload.KeyStrings;
import encoding.LocaleEncoder;

import com.google.android.gms.common.util.ProcessUtils;
import com.google.android.gms.measurement.internal.u3007O8_2;
import com.google.android.gms.measurement.internal.u3007o0u3007o0_2;

public final class SessionRecordTask implements Runnable {
    public final int index;
    public final String text;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final u3007O8_2 owner;

    public SessionRecordTask(final u3007O8_2 owner, final int index,
                             final String text, final Object v1, final Object v2, final Object v3) {
        this.owner = owner;
        this.index = index;
        this.text = text;
        this.value1 = v1;
        this.value2 = v2;
        this.value3 = v3;
    }

    @Override
    public final void run() {
        final u3007o0u3007o0_2 preferences = this.owner.O8〇oO8〇88.〇oO00O();
        // If the check fails, one line at priority 6 (Log.ERROR) is written under the owner's tag
        // and nothing is stored.
        if (!preferences.Oo()) {
            Log.println(6, this.owner.〇O〇(), KeyStrings.decode("", ""));
            return;
        }
        final u3007O8_2 current = this.owner;
        // A marker of '\0' means not yet computed. It is set once, to 'C' in the main process and
        // 'c' otherwise.
        if (current.〇O8 == '\0') {
            final AppConfig config = current.O8〇oO8〇88.〇O;
            // Double-checked locking on config lets one thread fill isMainProcess; the inner
            // recheck skips the work if another thread already did it.
            if (config.isMainProcess == null) {
                synchronized (config) {
                    if (config.isMainProcess == null) {
                        final ApplicationInfo applicationInfo = config.service.O8〇oO8〇88.getApplicationInfo();
                        final String myProcessName = ProcessUtils.getMyProcessName();
                        if (applicationInfo != null) {
                            final String processName = applicationInfo.processName;
                            // A null processName counts as not the main process.
                            config.isMainProcess = processName != null && processName.equals(myProcessName);
                        }
                        // The value stays unset only when ApplicationInfo is null. It then
                        // defaults to TRUE and an error is logged.
                        if (config.isMainProcess == null) {
                            config.isMainProcess = Boolean.TRUE;
                            config.service.O〇〇〇o().errorLogger.log(KeyStrings.decode("", ""));
                        }
                    }
                }
            }
            if (config.isMainProcess) {
                current.〇O8 = 'C';
            } else {
                current.〇O8 = 'c';
            }
        }
        // A negative timeout means not yet set. It is fixed at 61000, and the result of the
        // version-code call is not used.
        if (this.owner.〇o0〇o0 < 0L) {
            this.owner.O8〇oO8〇88.〇O.getVersionCode();
            this.owner.〇o0〇o0 = 61000L;
        }
        // index picks one character of the decoded key string, so it must be below that string's
        // length or charAt throws.
        final char char1 = KeyStrings.decode("", "").charAt(this.index);
        final char state = this.owner.〇O8;
        final long timeout = this.owner.〇o0〇o0;
        final StringBuilder append = new StringBuilder().append(KeyStrings.decode("", "")).append(char1).append(state).append(timeout);
        final String formatPayload = u3007O8_2.O〇0O8Oo(true, this.text, this.value1, this.value2, this.value3);
        String string = LocaleEncoder.encode("", "", append, formatPayload);
        // Records are cut to at most 1024 chars; for example, a 1500-char result keeps its first
        // 1024.
        if (string.length() > 1024) {
            string = string.substring(0, 1024);
        }
        final IntervalTimer timer = preferences.〇o0〇o0;
        if (timer != null) {
            timer.measurement.lock();
            // A zero last-run timestamp triggers a reset before sampling.
            if (timer.measurement.getPrefs().getLong(timer.lastRunKey, 0L) == 0L) {
                timer.resetTimestamp();
            }
            String s = string;
            // A null record is replaced so that putString never receives null.
            if (string == null) {
                s = "";
            }
            final long long1 = timer.measurement.getPrefs().getLong(timer.countKey, 0L);
            // The first record (count zero or less) is always stored, and the count becomes 1.
            if (long1 <= 0L) {
                final SharedPreferences.Editor edit = timer.measurement.getPrefs().edit();
                edit.putString(timer.startKey, s);
                edit.putLong(timer.countKey, 1L);
                edit.apply();
            } else {
                final long nextLong = timer.measurement.service.〇o08o().get().nextLong();
                final long n = long1 + 1L;
                final long n2 = Long.MAX_VALUE / n;
                final SharedPreferences.Editor edit2 = timer.measurement.getPrefs().edit();
                // Otherwise the record replaces the kept one with a chance of about 1/n. For
                // example, with 3 records counted, n = 4 and the masked random long must fall
                // below Long.MAX_VALUE / 4, about a quarter of its range. The count rises either
                // way.
                if ((nextLong & Long.MAX_VALUE) < n2) {
                    edit2.putString(timer.startKey, s);
                }
                edit2.putLong(timer.countKey, n);
                edit2.apply();
            }
        }
    }
}
