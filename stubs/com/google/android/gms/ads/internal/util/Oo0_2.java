// Stand-in for an obfuscated class of the ads SDK (ads.internal.util): the SDK's shared-preference
// settings store. app.util3.TaskRunnable (kind 0) loads the public fields from SharedPreferences under
// the lock O8〇oO8〇88; this class starts that load, waits for it, hands out the stored app-settings
// JSON and keeps the few values that callers read and write through methods. It owns the content
// tracker (OoO08o) that the ad request's content signal reads.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import ads.core.JsonConfig;
import app.util3.AdSettings;
import app.util3.AppLog;
import app.util3.TaskRunnable;
import common.StampedString;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public class Oo0_2 implements AdSettings {
    /** Lock over the stored values. */
    public final Object O8〇oO8〇88 = new Object();
    /** Listeners run when the stored values change. */
    public final List<Runnable> 〇O8 = new CopyOnWriteArrayList<>();
    public SharedPreferences Oo0;
    public SharedPreferences.Editor 〇O;

    public boolean 〇o〇0O〇0O;
    public boolean 〇O8O00oo〇;
    public boolean OO〇8;
    public boolean 〇oO00O;
    public boolean OoO08o;
    public String 〇〇;
    public String 〇00oOOo;
    public String o8o0;
    public String o〇0〇8o〇 = "";
    public String O〇0O8Oo = "";
    public int O〇o8ooOo〇 = -1;
    public int o0o8〇 = -1;
    public int O〇8O08OOo = -1;
    public int 〇O〇 = -1;
    public long O〇80Oo0O;
    public long Oo;
    public long 〇o08o = -1;
    public Set<String> O〇〇〇o = Collections.emptySet();
    public JSONObject 〇8〇0 = new JSONObject();
    public StampedString oo0〇OO〇O8 = new StampedString("", 0);

    private String displayCutout;
    private FutureTask<Void> loading;
    private com.google.android.gms.internal.ads.u30078u30070_2 contentTracker;

    /** Starts loading the stored values on a background thread. */
    public void 〇O〇(Context context) {
        FutureTask<Void> task = new FutureTask<>(new TaskRunnable(this, context), null);
        synchronized (O8〇oO8〇88) {
            loading = task;
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    /** Waits until the stored values are loaded. */
    public void o8o0() {
        FutureTask<Void> task;
        synchronized (O8〇oO8〇88) {
            task = loading;
        }
        if (task == null) {
            return;
        }
        try {
            task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            AppLog.errorThrowable("", e);
        } catch (ExecutionException e) {
            AppLog.errorThrowable("", e.getCause());
        }
    }

    /** Tells the listeners that stored values changed. */
    public void o〇0〇8o〇() {
        for (Runnable listener : 〇O8) {
            listener.run();
        }
    }

    /** Writes pending edits and hands out the content tracker (made on first use). */
    public com.google.android.gms.internal.ads.u30078u30070_2 OoO08o() {
        SharedPreferences.Editor editor = 〇O;
        if (editor != null) {
            editor.apply();
        }
        synchronized (O8〇oO8〇88) {
            if (contentTracker == null) {
                contentTracker = new com.google.android.gms.internal.ads.u30078u30070_2();
            }
            return contentTracker;
        }
    }

    /** The stored app-settings JSON with the time it was stored. */
    public JsonConfig 〇oO() {
        o8o0();
        synchronized (O8〇oO8〇88) {
            return new JsonConfig(oo0〇OO〇O8.value, oo0〇OO〇O8.timestamp);
        }
    }

    /** The display cutout description, null until set. */
    public String O〇8O08OOo() {
        synchronized (O8〇oO8〇88) {
            return displayCutout;
        }
    }

    public void O〇〇〇o(String cutout) {
        synchronized (O8〇oO8〇88) {
            displayCutout = cutout;
        }
    }

    public boolean 〇8〇0() {
        o8o0();
        synchronized (O8〇oO8〇88) {
            return 〇O8O00oo〇;
        }
    }

    public void 〇o08o(String value) {
        o8o0();
        synchronized (O8〇oO8〇88) {
            o8o0 = value;
        }
        o〇0〇8o〇();
    }

    public boolean 〇oO00O() {
        o8o0();
        synchronized (O8〇oO8〇88) {
            return 〇oO00O;
        }
    }

    /** Whether identifiers such as the session id are left out: the same stored flag as shouldHideSessionName. */
    @Override
    public boolean isDisabled() {
        return shouldHideSessionName();
    }

    public void 〇o8OOoO0(String value) {
        o8o0();
        synchronized (O8〇oO8〇88) {
            〇00oOOo = value;
        }
        o〇0〇8o〇();
    }

    public String O〇0O8Oo() {
        o8o0();
        synchronized (O8〇oO8〇88) {
            return O〇0O8Oo;
        }
    }

    public void 〇80o(String value) {
        o8o0();
        synchronized (O8〇oO8〇88) {
            if (value.equals(O〇0O8Oo)) {
                return;
            }
            O〇0O8Oo = value;
        }
        o〇0〇8o〇();
    }

    public void O〇(boolean enabled) {
        o8o0();
        synchronized (O8〇oO8〇88) {
            if (OoO08o == enabled) {
                return;
            }
            OoO08o = enabled;
        }
        o〇0〇8o〇();
    }

    private void change(Runnable update) {
        o8o0();
        synchronized (O8〇oO8〇88) {
            update.run();
        }
        o〇0〇8o〇();
    }

    @Override
    public void reset() {
        change(() -> {
            〇o〇0O〇0O = false;
            〇O8O00oo〇 = false;
            OoO08o = false;
            〇oO00O = false;
            O〇o8ooOo〇 = -1;
            o0o8〇 = -1;
            O〇8O08OOo = -1;
            〇O〇 = -1;
            O〇80Oo0O = 0;
            Oo = 0;
            〇o08o = -1;
            〇8〇0 = new JSONObject();
            if (〇O != null) {
                〇O.clear().apply();
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        change(() -> 〇O8O00oo〇 = enabled);
    }

    @Override
    public void setActive(boolean active) {
        change(() -> OoO08o = active);
    }

    @Override
    public void setVisible(boolean visible) {
        change(() -> 〇oO00O = visible);
    }

    @Override
    public void setLevel(int level) {
        change(() -> O〇o8ooOo〇 = level);
    }

    @Override
    public void setCount(int count) {
        change(() -> o0o8〇 = count);
    }

    @Override
    public void setDuration(int duration) {
        change(() -> O〇8O08OOo = duration);
    }

    @Override
    public void setOffset(long offset) {
        change(() -> O〇80Oo0O = offset);
    }

    @Override
    public void setDeadline(long deadline) {
        change(() -> Oo = deadline);
    }

    @Override
    public void setTimestamp(long timestamp) {
        change(() -> 〇o08o = timestamp);
    }

    /** Keeps {@code value} under {@code key} in the settings JSON, or drops it when not enabled. */
    @Override
    public void setOption(String key, String value, boolean enabled) {
        change(() -> {
            try {
                if (enabled) {
                    〇8〇0.put(key, value);
                } else {
                    〇8〇0.remove(key);
                }
            } catch (JSONException e) {
                AppLog.errorThrowable(key, e);
            }
        });
    }

    /** Whether event batches leave the session name out (the first stored flag). */
    @Override
    public boolean shouldHideSessionName() {
        o8o0();
        synchronized (O8〇oO8〇88) {
            return 〇o〇0O〇0O;
        }
    }

    /** True once the stored values are loaded. */
    @Override
    public boolean isReady() {
        FutureTask<Void> task;
        synchronized (O8〇oO8〇88) {
            task = loading;
        }
        return task != null && task.isDone();
    }

    @Override
    public int getProgress() {
        o8o0();
        synchronized (O8〇oO8〇88) {
            return O〇8O08OOo;
        }
    }

    @Override
    public long getTotal() {
        o8o0();
        synchronized (O8〇oO8〇88) {
            return O〇80Oo0O;
        }
    }

    @Override
    public long getElapsed() {
        o8o0();
        synchronized (O8〇oO8〇88) {
            return Oo;
        }
    }

    @Override
    public long getStartTime() {
        o8o0();
        synchronized (O8〇oO8〇88) {
            return 〇o08o;
        }
    }

    @Override
    public int getCount() {
        o8o0();
        synchronized (O8〇oO8〇88) {
            return o0o8〇;
        }
    }

    @Override
    public JsonConfig getSession() {
        return 〇oO();
    }

    /** A copy of the settings JSON. */
    @Override
    public JSONObject toJson() {
        o8o0();
        synchronized (O8〇oO8〇88) {
            try {
                return new JSONObject(〇8〇0.toString());
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
    }
}
