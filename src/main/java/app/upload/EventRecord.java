/*
 * Holds one immutable event: name, origin, optional source, a timestamp, a previous timestamp and
 * a parameter bundle. The first constructor stores a ready ParcelableBundle. The second copies a
 * raw Bundle and filters each entry through the service before wrapping it. Both constructors
 * require a non-empty name and origin. When a nonzero previous timestamp is later than the
 * timestamp, both call into the service and still build the record.
 */
package app.upload;

import android.os.Bundle;
import android.text.TextUtils;

import app.strings.Strings;
import app.text.StringBuilders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.u3007O8_2;
import com.google.android.gms.measurement.internal.u3007oO_2;

import java.util.Iterator;

public final class EventRecord {
    
    public final String name;
    public final String origin;
    public final String source;
    public final long timestamp;
    public final long previousTimestamp;
    public final ParcelableBundle params;
    
    public EventRecord(u3007oO_2 service, String source, String name, String origin, long timestamp, long previousTimestamp, ParcelableBundle params) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotNull(params);
        this.name = name;
        this.origin = origin;
        // An empty source is stored as null, so readers need to test only for null.
        this.source = TextUtils.isEmpty(source) ? null : source;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        // Zero skips this check; for example, timestamp 100 with previous 150 triggers it, while
        // previous 0 never does.
        if (previousTimestamp != 0L && previousTimestamp > timestamp)
            service.O〇〇〇o().〇〇.〇oO(Strings.decode("", ""), u3007O8_2.OoO08o(name), u3007O8_2.OoO08o(origin));
        this.params = params;
    }
    
    /**
     * Unlike the other constructor, the bundle gets no null check, so a null bundle throws a
     * NullPointerException at isEmpty.
     */
    public EventRecord(u3007oO_2 service, String source, String name, String origin, long timestamp, long previousTimestamp, Bundle bundle) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        this.name = name;
        this.origin = origin;
        this.source = TextUtils.isEmpty(source) ? null : source;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        if (previousTimestamp != 0L && previousTimestamp > timestamp)
            service.O〇〇〇o().〇〇.〇o0〇o0(Strings.decode("", ""), u3007O8_2.OoO08o(name));
        Object obj;
        if (!bundle.isEmpty()) {
            // Works on a copy so the removals and rewrites below leave the caller's bundle
            // unchanged.
            Bundle bundle1 = new Bundle(bundle);
            Iterator<String> iterator = bundle1.keySet().iterator();
            // Null keys and values rejected by the check are dropped; the rest are stored in their checked form.
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key == null) {
                    service.O〇〇〇o().Oo0.〇O8(Strings.decode("", ""));
                    // Removing through the iterator lets the loop keep walking the same key set.
                    iterator.remove();
                    continue;
                }
                obj = service.〇o08o().o0o8〇(key, bundle1.get(key));
                if (obj == null) {
                    service.O〇〇〇o().〇〇.〇o0〇o0(Strings.decode("", ""), service.O〇80Oo0O.formatParamName(key));
                    iterator.remove();
                    continue;
                }
                service.〇o08o().〇80o(bundle1, key, obj);
            }
            
            obj = new ParcelableBundle(bundle1);
        } else {
            // An empty input gets a fresh empty bundle rather than a wrapper around the caller's.
            obj = new ParcelableBundle(new Bundle());
        }
        params = ((ParcelableBundle) (obj));
    }
    
    /**
     * The argument becomes previousTimestamp and this.timestamp is kept; for example, timestamp
     * 100 with withTimestamp(s, 150) gives timestamp 100 and previous 150, which triggers the
     * ordering check. The new record holds the same params object.
     */
    public final EventRecord withTimestamp(u3007oO_2 service, long timestamp) {
        return new EventRecord(service, source, name, origin, this.timestamp, timestamp, params);
    }
    
    @Override
    public final String toString() {
        String name = this.name;
        String origin = this.origin;
        String params = this.params.toString();
        // Joins name, origin and the params' own string form, each preceded by a decoded string.
        return StringBuilders.finish("", "", new StringBuilder()
                .append(Strings.decode("", "")).append(name)
                .append(Strings.decode("", "")).append(origin)
                .append(Strings.decode("", "")).append(params));
    }
}
